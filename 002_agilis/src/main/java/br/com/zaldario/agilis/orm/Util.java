/*
 * Builds a LIKE pattern: each * becomes % and a % is appended, so "ab*c" gives "ab%c%"; null
 * throws.
 */
package br.com.zaldario.agilis.orm;

public class Util
{
	public static String Like(String p_Valor)
	{
		if (p_Valor == null)
			throw new RuntimeException("Valor da string para like não pode ser nula");
		return p_Valor.replace("*", "%").concat("%");
	}
}
