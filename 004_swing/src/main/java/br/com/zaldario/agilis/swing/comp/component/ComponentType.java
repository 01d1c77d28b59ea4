package br.com.zaldario.agilis.swing.comp.component;

/** Lista com opções de componentes de tela. */
public enum ComponentType
{
	/** Grade. */
	Grid(5, "Grid"),
	/** Imagem. */
	Image(4, "Image"),
	/** Entrada. */
	Input(3, "Input"),
	/** Etiqueta. */
	Label(2, "Label"),
	/** Painel. */
	Panel(1, "Panel");
	
	/**
	 * Procura um objecto dentro da coleção de enums.
	 * @param p_Value Valor para procurar.
	 * @return Instância procurada ou null.
	 */
	public final static ComponentType Get(Integer p_Value)
	{
		// A null argument returns null instead of throwing, matching the result for an unknown
		// value.
		if(p_Value==null)
			return null;
		
		// Returns the first constant whose m_Value equals the argument, so each value must stay
		// unique for lookup to be unambiguous.
		for(ComponentType v_Enum : values())
			if(p_Value.equals(v_Enum.m_Value))
				return v_Enum;
		return null;
	}
	
	/** Valor. */
	public Integer m_Value;
	/** Nome. */
	public String m_Name;
	
	/** Construtor Padrão.
	 * 
	 * @param p_Value Valor
	 * @param p_Name Nome
	 */
	private ComponentType(int p_Value, String p_Name)
	{
		m_Value = p_Value;
		m_Name = p_Name;
	}
	
	/** Devolve o valor.
	* 
	* @return Valor
	*/
	public int getValue() {
		 // Unboxes m_Value; this is only safe while the field, which is public and not final, is
		 // never set to null.
		 return m_Value;
	}
	
}
