/* Stand-in for the maker's br.com.zaldario.fastCode library (not served by any registry): working replacement written from its callers in 001_agilis and 002_agilis. */
package br.com.zaldario.fastCode;

import java.util.UUID;

/**
 * Bound as GUID: each time a template prints it, a new GUID comes out.
 */
public class GUIDFactory
{
	@Override
	public String toString()
	{
		return UUID.randomUUID().toString().toUpperCase();
	}
}
