/* Stand-in for the maker's br.com.zaldario.fastCode library (not served by any registry): working replacement written from its callers in 001_agilis and 002_agilis. */
package br.com.zaldario.fastCode;

/**
 * A template file to generate: where its template is read and where its output is written.
 */
public interface ITemplateFileInfo
{
	String getFullInputPath();

	String getFullOutputPath();
}
