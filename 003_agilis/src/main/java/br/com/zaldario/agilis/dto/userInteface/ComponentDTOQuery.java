/*
 * Query for components, with one sub-query per related part. Each accessor builds its sub-query
 * once and returns it afterward, so repeated chains reach the same objects. References() fills in
 * a fixed set of sub-queries, and ReplicateReferences() pushes that set one level down into the
 * child components, passing along the m_ReplicateReferences flag.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.Class.PackageDTOQuery;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;

public class ComponentDTOQuery extends AbstractDTOQuery{
	public LabelDTOQuery m_Label				=	null;
	public LabelDTOQuery Label()
	{
		if ( m_Label == null )
		{
			m_Label			=	new LabelDTOQuery();
		}
		return m_Label;
	}
	public PanelDTOQuery m_Panel				=	null;
	public PanelDTOQuery Panel()
	{
		if ( m_Panel == null )
		{
			m_Panel			=	new PanelDTOQuery();
		}
		return m_Panel;
	}
	public PanelDTOQuery m_Owner				=	null;
	public PanelDTOQuery Owner()
	{
		if ( m_Owner == null )
		{
			m_Owner			=	new PanelDTOQuery();
		}
		return m_Owner;
	}
	public InputDTOQuery m_Input				=	null;
	public InputDTOQuery Input()
	{
		if ( m_Input == null )
		{
			m_Input			=	new InputDTOQuery();
		}
		return m_Input;
	}
	public GridDTOQuery m_Grid				=	null;
	public GridDTOQuery Grid()
	{
		if ( m_Grid == null )
		{
			m_Grid			=	new GridDTOQuery();
		}
		return m_Grid;
	}
	public ImageDTOQuery m_Image				=	null;
	public ImageDTOQuery Image()
	{
		if ( m_Image == null )
		{
			m_Image			=	new ImageDTOQuery();
		}
		return m_Image;
	}
	public ModelDTOQuery m_Model				=	null;
	public ModelDTOQuery Model()
	{
		if ( m_Model == null )
		{
			m_Model			=	new ModelDTOQuery();
		}
		return m_Model;
	}
	public PackageDTOQuery m_Package				=	null;
	public PackageDTOQuery Package()
	{
		if ( m_Package == null )
		{
			m_Package			=	new PackageDTOQuery();
		}
		return m_Package;
	}
	public ComponentLinkDTOQuery m_ChildList				=	null;
	public ComponentLinkDTOQuery ChildList()
	{
		if ( m_ChildList == null )
		{
			m_ChildList			=	new ComponentLinkDTOQuery();
		}
		return m_ChildList;
	}
	public boolean m_ReplicateReferences	=	false;
	// Creates the sub-queries for the referenced components
	public void References( boolean p_Replicate )
	{
		Panel();
		Label();
		Input();
		Image();
		// Grid(), ColumnList() and Component() return the same objects on each call, so these four
		// chains hang Panel, Label, Input and Image off one column component query.
		Grid()
			.ColumnList()
				.Component()
					.Panel();
		Grid()
			.ColumnList()
				.Component()
					.Label();
		Grid()
			.ColumnList()
				.Component()
					.Input();

		Grid()
			.ColumnList()
				.Component()
					.Image();

		ChildList()
			.Component();
		// This method only ever sets the flag to true: a later References(false) leaves an earlier
		// true in place.
		if ( p_Replicate )
		{
			m_ReplicateReferences	=	true;
		}
	}

	/**
	 * Example: q.References(true) then q.ReplicateReferences() gives the child component query the
	 * full set and a true flag; a further level needs ReplicateReferences() called on that child
	 * query.
	 */
	public void ReplicateReferences()
	{
		ChildList()
			.Component()
				.References( m_ReplicateReferences );
	}
}
