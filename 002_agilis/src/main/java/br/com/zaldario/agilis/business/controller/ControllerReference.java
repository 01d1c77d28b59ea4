package br.com.zaldario.agilis.business.controller;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Class.Enumeration;
import br.com.zaldario.agilis.business.Class.member.BusinessMember;
import br.com.zaldario.agilis.business.Class.member.EnumerationMember;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTOQuery;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceKey;
import br.com.zaldario.agilis.dto.controller.LinkType;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * <p>Referência dos objetos dentro de um determinado Controlador</p>
 * 
 *
 */
public class ControllerReference {

	/**
	 * Primary key; each public constructor assigns it a freshly generated key before anything else
	 * runs.
	 */
	private ControllerReferenceKey m_PK;

	/**
	 * Primeira coordenada X do item
	 */
	private int m_X1;

	/**
	 * Segunda coordenada X do item, se aplicável
	 */
	private Integer m_X2;

	/**
	 * Terceira coordenada X do item, se aplicável
	 */
	private Integer m_X3;

	/**
	 * Quarta coordenada X do item, se aplicável
	 */
	private Integer m_X4;

	/**
	 * Primeira coordenada Y do item
	 */
	private int m_Y1;

	/**
	 * Segunda coordenada Y do item, se aplicável
	 */
	private Integer m_Y2;

	/**
	 * Terceira coordenada Y do item, se aplicável
	 */
	private Integer m_Y3;

	/**
	 * Quarta coordenada Y do item, se aplicável
	 */
	private Integer m_Y4;

	/**
	 * Indica se deve esconder campos
	 */
	private Boolean m_HideFields;
	
	/**
	 * Tipo de linha que será desenhada
	 */
	private LinkType m_Type;

	/**
	 * Classe de Negócio
	 */
	private BusinessClass m_BusinessClass;
	
	/**
	 * Package
	 */
	private br.com.zaldario.agilis.business.Class.Package m_Package;
	
	/**
	 * Enumeração
	 */
	private Enumeration m_Enumeration;

	/**
	 * Membro de Business Class
	 */
	private BusinessMember m_BusinessMember;
	
	/**
	 * Membro de uma enumeração
	 */
	private EnumerationMember m_EnumerationMember;
	
	/**
	 * No-argument constructor for the persistence layer; it leaves every field unset and saves
	 * nothing.
	 */
	ControllerReference()
	{
	}

	/**
	 * Returns null for a null key without touching the database; otherwise uniqueResult yields
	 * null when no row matches.
	 */
	public static ControllerReference Get(ControllerReferenceKey p_Key)
	{
		if (p_Key == null)
			return null;			
		
		Criteria criteria = Context.CreateCriteria(ControllerReference.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (ControllerReference)criteria.uniqueResult();

	}

	
	/**
	 * Exclui um elemento
	 * @throws Exception
	 */
	public void delete() throws Exception
	{
		// A class placement owns the links drawn to it, so those links are deleted first, each
		// through its own delete so any cascade they carry also runs.
		if (m_BusinessClass != null)
		{
			List<ControllerReference> v_L = ListByTarget(m_Controller, m_BusinessClass);
			for (int i = 0; i < v_L.size(); i++)
			{
				v_L.get(i).delete();
			}

			v_L = ListByOwner(m_Controller, m_BusinessClass);
			for (int i = 0; i < v_L.size(); i++)
			{
				v_L.get(i).delete();
			}

			// Enumeration-member links whose member belongs to this class are deleted with it too.
			v_L = ListByEnumerationMember(m_Controller, m_BusinessClass);
			for (int i = 0; i < v_L.size(); i++)
			{
				v_L.get(i).delete();
			}
		}
		else
		if (m_Enumeration != null)
		{
			// An enumeration placement deletes the links of every one of its members in this
			// controller.
			List<ControllerReference> v_L = ControllerReference.List(m_Controller, m_Enumeration);
			for (int i = 0; i < v_L.size(); i++)
			{
				v_L.get(i).delete();
			}
		}

		// Deletes this row only after the dependent rows above are gone.
		Context.Delete(this);
	}

	/**
	 * Controlador que contem
	 */
	private Controller m_Controller;

	/**
	 * Texto, se aplicável
	 */
	private Text m_Text;

	public ControllerReferenceDTO toDTO(ControllerReferenceDTOQuery p_query)
	{
		return this.toDTO(null, p_query);
	}

	/**
	 * Fills the given DTO, or a new one when null; scalar fields are always copied, while each
	 * association is copied only when the query requests it and this reference has it set.
	 */
	protected ControllerReferenceDTO toDTO(ControllerReferenceDTO dto, ControllerReferenceDTOQuery p_query)
	{
		if (dto == null)
		{
			dto = new ControllerReferenceDTO();
		}

		dto.m_PK.m_Id = m_PK.m_Id;
		dto.m_X1 = m_X1;
		dto.m_X2 = m_X2;
		dto.m_X3 = m_X3;
		dto.m_X4 = m_X4;
		dto.m_Y1 = m_Y1;
		dto.m_Y2 = m_Y2;
		dto.m_Y3 = m_Y3;
		dto.m_Y4 = m_Y4;
		dto.m_HideFields = m_HideFields;
		dto.m_Type = m_Type;
		// A null query yields just the key, coordinates, flag and type.
		if (p_query != null)
		{
			if (p_query.m_BusinessClass != null && m_BusinessClass != null)
				dto.m_BusinessClass = m_BusinessClass.toDTO(p_query.m_BusinessClass);
			if (p_query.m_Package != null && m_Package != null)
				dto.m_Package = m_Package.toDTO(p_query.m_Package);
			if (p_query.m_Enumeration != null && m_Enumeration != null)
				dto.m_Enumeration = m_Enumeration.toDTO(p_query.m_Enumeration);
			if (p_query.m_BusinessMember != null && m_BusinessMember != null)
				dto.m_BusinessMember = m_BusinessMember.toDTO(p_query.m_BusinessMember);
			if (p_query.m_EnumerationMember != null && m_EnumerationMember != null)
				dto.m_EnumerationMember = m_EnumerationMember.toDTO(p_query.m_EnumerationMember);
			if (p_query.m_Controller != null && m_Controller != null)
				dto.m_Controller = m_Controller.toDTO(p_query.m_Controller);
			if (p_query.m_Text != null && m_Text != null)
				dto.m_Text = m_Text.toDTO(p_query.m_Text);
		}
		return dto;
	}
	/**
	 * Keeps the collection's iteration order; an empty collection gives an empty array.
	 */
	public static ControllerReferenceDTO[] ToDTO(Collection<ControllerReference> lista, ControllerReferenceDTOQuery p_query)
	{
		ControllerReferenceDTO[] ret = new ControllerReferenceDTO[lista.size()];
		int i = 0;
		for (ControllerReference obj : lista)
			ret[i++] = obj.toDTO(p_query);
		return ret;
	}

	/**
	 * Cria nova ControllerReference
	 * @param p_Controller
	 * @param p_ref
	 * @param p_x1
	 * @param p_y1
	 * @param p_x2
	 * @param p_y2
	 */
	public ControllerReference (Controller p_Controller, EnumerationMember p_ref, int p_x1, int p_y1, int p_x2, int p_y2)
	{
		// Coordenadas do Elemento
		m_PK = new ControllerReferenceKey(KeyGenerator.Generate());
		m_Controller = p_Controller;
		m_EnumerationMember = p_ref;
		m_HideFields = false;
		m_Type = LinkType.Line;
		
		// The pair (0,0) means no position was given, so the link start falls back to the first
		// coordinate of the member's business class in this controller.
		if (p_x1 == 0 && p_y1 == 0)
		{
			// Caso nao tenha sido feito um recorte especifico relacionado ao elemento, efetua o padrao de keyma do elemento
			ControllerReference v_Ref = this.GetBy(p_Controller, p_ref.getBusinessClass());
			// Reads the lookup result without a null check, so the business class must already be
			// placed in this controller.
			p_x1 = v_Ref.m_X1;
			p_y1 = v_Ref.m_Y1;
		}
		if (p_x2 == 0 && p_y2 == 0)
		{
			// Caso nao tenha sido feito um recorte especifico relacionado ao elemento, efetua o padrao de keyma do elemento
			ControllerReference v_Ref = this.GetBy(p_Controller, p_ref.getEnumeration());
			// Unlike the start point, a missing enumeration here is tolerated, and the end stays
			// at (0,0).
			if (v_Ref != null)
			{
				// pode ter pouquissima chance da enumeração, para um target de um business member nao estar no mesmo diagrama
				p_x2 = v_Ref.m_X1;
				p_y2 = v_Ref.m_Y1;
			}
		}

		// update1 runs before Save and before any X2 exists; a reference without a business class
		// or enumeration moves nothing else.
		this.update1(p_x1, p_y1);
		this.update2(p_x2, p_y2);	

		Context.Save(this);
	}
	
	/**
	 * Cria novo ControllerReference
	 * @param p_Controller
	 * @param p_obj
	 * @param p_x1
	 * @param p_y1
	 * @param p_x2
	 * @param p_y2
	 */
	public ControllerReference (Controller p_Controller, BusinessMember p_obj, int p_x1, int p_y1, int p_x2, int p_y2)
	{
		// Coordenadas do Elemento
		m_PK = new ControllerReferenceKey(KeyGenerator.Generate());
		m_Controller = p_Controller;
		m_BusinessMember = p_obj;
		m_HideFields = false;
		m_Type = LinkType.Line;
		// This constructor saves before the coordinates are set, unlike the others, which save
		// last.
		Context.Save(this);

		// A self-relation starts and ends on the same class, so it is drawn as a double curve
		// anchored on one point.
		if (p_obj.isAutorelational())
		{
			if (p_x1 == 0 && p_y1 == 0)
			{
				// Caso seja um tipo autorelacional, obrigatoriamente a coordenada p_x1,p_y1, devera ser forçada no p_x2,p_y2
				p_x1 = p_x2;
				p_y1 = p_y2;
			}

			// Reached only when both coordinate pairs were (0,0); the anchor then comes from the
			// owner class, which must already be placed.
			if (p_x1 == 0 && p_y1 == 0)
			{
				// Caso nao tenha sido feito um recorte especifico relacionado ao elemento, efetua o padrao de keyma do elemento
				ControllerReference v_Owner = GetBy(p_Controller, p_obj.getOwner());
				p_x1 = v_Owner.m_X1;
				p_y1 = v_Owner.m_Y1;
			}

			m_Type = LinkType.Double;
			this.update1(p_x1, p_y1);
			this.update2(p_x1, p_y1);
			// Control points sit 30 units left of and 30 units above the anchor; for example, the
			// anchor (200,100) gives (170,100) and (200,70).
			this.update3(p_x1 - 30, p_y1);
			this.update4(p_x1        , p_y1 - 30);
		}
		else
		{
			if (p_x1 == 0 && p_y1 == 0)
			{
				// Caso nao tenha sido feito um recorte especifico relacionado ao elemento, efetua o padrao de keyma do elemento
				ControllerReference v_Owner = GetBy(p_Controller, p_obj.getOwner());
				p_x1 = v_Owner.m_X1;
				p_y1 = v_Owner.m_Y1;
			}
			if (p_x2 == 0 && p_y2 == 0)
			{
				// Caso nao tenha sido feito um recorte especifico relacionado ao elemento, efetua o padrao de keyma do elemento
				ControllerReference v_Target = GetBy(p_Controller, p_obj.getTarget());
				p_x2 = v_Target.m_X1;
				p_y2 = v_Target.m_Y1;
			}
			this.update1(p_x1, p_y1);
			this.update2(p_x2, p_y2);	
		}
	}


	/**
	 * Cria novo ControllerReference
	 * @param p_Controller
	 * @param p_obj
	 * @param p_x
	 * @param p_y
	 */
	public ControllerReference (Controller p_Controller, BusinessClass p_obj, int p_x, int p_y)
	{
		// Coordenadas do Elemento
		m_PK = new ControllerReferenceKey(KeyGenerator.Generate());		
		m_Controller = p_Controller;
		m_BusinessClass = p_obj;
		m_HideFields = false;
		m_Type = LinkType.Line;
		// Set before Save, while this class has no links yet in the controller.
		this.update1(p_x, p_y);
		Context.Save(this);
		
		// Cria as referências dos relacionamentos da classe com elementos já presentes no controlador
		List<BusinessMember> v_L = BusinessMember.List(m_BusinessClass);
		for (BusinessMember o : v_L)
		{
			if (o.isAutorelational())
			{
				new ControllerReference(m_Controller, o, p_x, p_y, 0, 0);
			} else
			{
				if (o.getOwner() == m_BusinessClass && m_Controller.has(o.getTarget()))
				{
					new ControllerReference(m_Controller, o, p_x, p_y, 0, 0);
				} else
				{
					if (o.getTarget() == m_BusinessClass && m_Controller.has(o.getOwner()))
					{
						// When this class is the target, its position becomes the link end and the
						// owner supplies the start.
						new ControllerReference(m_Controller, o, 0, 0, p_x, p_y);
					}
				}
			}
		}
		
		// Incluir nas enumerações os membros relacionados
		List<EnumerationMember> v_L1 = EnumerationMember.List(m_BusinessClass);
		for (EnumerationMember o : v_L1)
		{			
			if (m_Controller.has(o.getEnumeration()))
			{
				// The member's start takes this class's position; its end comes from the
				// enumeration's placement.
				new ControllerReference(m_Controller, o, p_x, p_y, 0, 0);
			}
		}
		
	}

	/**
	 * Cria novo ControllerReference
	 * @param p_Controller
	 * @param p_obj
	 * @param p_x
	 * @param p_y
	 */
	public ControllerReference (Controller p_Controller, Enumeration p_obj, int p_x, int p_y)
	{
		// Coordenadas do Elemento
		m_PK = new ControllerReferenceKey(KeyGenerator.Generate());
		m_Controller = p_Controller;
		m_Enumeration = p_obj;
		m_HideFields = false;
		m_Type = LinkType.Line;
		
		// Adiciona automaticamente todos os membros da enumeração.
		List<EnumerationMember> v_L = m_Controller.listEnumerationMember(m_Enumeration);
		for (int i = 0; i <  v_L.size(); i++)
		{
			new ControllerReference(m_Controller, v_L.get(i), 0,0,0,0);
		}
		
		this.update1(p_x, p_y);
		Context.Save(this);
	}

	/**
	 * Cria novo ControllerReference
	 * @param p_Controller
	 * @param p_obj
	 * @param p_x
	 * @param p_y
	 */
	public ControllerReference (Controller p_Controller, br.com.zaldario.agilis.business.Class.Package p_obj, int p_x, int p_y)
	{
		// Coordenadas do Elemento
		m_PK = new ControllerReferenceKey(KeyGenerator.Generate());
		m_Controller = p_Controller;
		m_Package = p_obj;
		m_HideFields = false;
		m_Type = LinkType.Line;
		
		this.update1(p_x, p_y);
		Context.Save(this);
	}

	/**
	 * Cria novo ControllerReference
	 * @param p_Controller
	 * @param p_Text
	 * @param p_x
	 * @param p_y
	 */
	public ControllerReference (Controller p_Controller, String p_Text, int p_x, int p_y)
	{
		// Coordenadas do Elemento
		m_PK = new ControllerReferenceKey(KeyGenerator.Generate());
		m_Controller = p_Controller;
		m_Text = new Text(p_Text);
		m_HideFields = false;
		m_Type = LinkType.Line;
		
		this.update1(p_x, p_y);
		Context.Save(this);
	}

	/**
	 * Atualiza o a primeira coordenada
	 */
	public void update1(int p_x, int p_y)
	{
		// The offset by which this item moves; every attached link end is shifted by the same
		// amount so links follow the item.
		int v_dx = p_x - m_X1;
		int v_dy = p_y - m_Y1;

		if (m_BusinessClass != null)
		{
			List<ControllerReference> v_L = ControllerReference.ListByTarget(m_Controller, m_BusinessClass);
			for (int i = 0; i < v_L.size(); i++)
			{
				ControllerReference v_Ref = v_L.get(i);
				// Links pointing at this class move only their end point.
				v_Ref.update2(v_Ref.m_X2 + v_dx, v_Ref.m_Y2 + v_dy);
			}

			v_L = ControllerReference.ListByOwner(m_Controller, m_BusinessClass);
			for (int i = 0; i < v_L.size(); i++)
			{
				ControllerReference v_Ref = v_L.get(i);
				// Links owned by this class move their start; a self-relation also shifts both
				// control points so its loop keeps its shape.
				v_Ref.update1(v_Ref.m_X1 + v_dx, v_Ref.m_Y1 + v_dy);
				if (v_Ref.autorelational())
				{
					v_Ref.update3(v_Ref.m_X3 + v_dx, v_Ref.m_Y3 + v_dy);
					v_Ref.update4(v_Ref.m_X4 + v_dx, v_Ref.m_Y4 + v_dy);
				}
			}

			v_L = ControllerReference.ListByEnumerationMember(m_Controller, m_BusinessClass);
			for (int i = 0; i < v_L.size(); i++)
			{
				ControllerReference v_Ref = v_L.get(i);
				v_Ref.update1(v_Ref.m_X1 + v_dx, v_Ref.m_Y1 + v_dy);
			}
		}
		else
		{
			if (m_Enumeration != null)
			{
				List<ControllerReference> v_L = ControllerReference.List(m_Controller, m_Enumeration);
				for (int i = 0; i < v_L.size(); i++)
				{
					ControllerReference v_Ref = v_L.get(i);
					v_Ref.update2(v_Ref.m_X2 + v_dx, v_Ref.m_Y2 + v_dy);
				}
			}
			// Um texto nao possui X2 e Y2 entao, movimentos nao sao importados
		}

		// Assigned last, so the offset above is measured against the old position.
		m_X1 = p_x;
		m_Y1 = p_y;
	}
	
	/**
	 * Atualiza a segunda coordenada
	 * @param p_x2
	 * @param p_y2
	 */
	public void update2(int p_x2, int p_y2)
	{
		m_X2 = p_x2;
		m_Y2 = p_y2;
	}
	
	/**
	 * Atualiza a terceira coordenada
	 * @param p_x3
	 * @param p_y3
	 */
	public void update3(int p_x3, int p_y3)
	{
		m_X3 = p_x3;
		m_Y3 = p_y3;
	}

	/**
	 * Atualiza a quarta coordenada
	 * @param p_x4
	 * @param p_y4
	 */
	public void update4(int p_x4, int p_y4)
	{
		m_X4 = p_x4;
		m_Y4 = p_y4;
	}

	/**
	 * Indica se o elemento e autorelacional
	 * @return
	 */
	private boolean autorelational()
	{
		if (m_BusinessMember != null && m_BusinessMember.isAutorelational())
			return true;
		return false;
	}

	/**
	 * Muda o tipo da link para uma linha.
	 */
	public void changeToLine()
	{
		m_Type = LinkType.Line;
	}

	/**
	 * Muda o tipo do link para uma curva.
	 */
	public void changeToCurve()
	{
		m_Type = LinkType.Simple;
		// The single control point is the midpoint; for example, (0,0) to (90,30) gives (45,15),
		// using integer division.
		m_X3 = (m_X1 + m_X2) / 2;
		m_Y3 = (m_Y1 + m_Y2) / 2;
	}

	/**
	 * Muda o tipo do link para uma dupla curva.
	 */
	public void changeToDoubleCurve()
	{
		m_Type = LinkType.Double;
		// The control points sit at one third and two thirds of the way; for example, (0,0) to
		// (90,30) gives (30,10) and (60,20).
		m_X3 = (2 * m_X1 + m_X2) / 3;
		m_Y3 = (2 * m_Y1 + m_Y2) / 3;
		m_X4 = (m_X1 + 2 * m_X2) / 3;
		m_Y4 = (m_Y1 + 2 * m_Y2) / 3;
	}

	/**
	 * Altera a exibição dos campos
	 */
	public void hideShowFields()
	{
		// Unboxes m_HideFields, so it must not be null; every public constructor sets it to false.
		m_HideFields = !m_HideFields;
	}

	public EnumerationMember getEnumerationMemberForBusinessClass(Enumeration p_enumeration)
	{
		if (m_BusinessClass != null)
			return m_BusinessClass.getEnumerationMember(p_enumeration);
		return null;
	}

	public boolean has(BusinessClass p_class)
	{
		// Compares by reference, so it depends on both objects coming from the same persistence
		// session.
		if (m_BusinessClass == p_class)
			return true;

		return false;
	}
	
	public boolean has(Enumeration p_enumeration)
	{
		if (m_Enumeration == p_enumeration)
			return true;
		
		return false;
	}

	/**
	 * uniqueResult requires at most one placement of a class per controller, and returns null when
	 * there is none.
	 */
	private ControllerReference GetBy(Controller p_Controller, BusinessClass p_Class)
	{
		Criteria criteria = Context.CreateCriteria(ControllerReference.class);
		criteria.add(Restrictions.eq("m_Controller", p_Controller));
		criteria.add(Restrictions.eq("m_BusinessClass", p_Class));
		return (ControllerReference)criteria.uniqueResult();
	}
	
	private ControllerReference GetBy(Controller p_Controller, Enumeration p_Enum)
	{
		Criteria criteria = Context.CreateCriteria(ControllerReference.class);
		criteria.add(Restrictions.eq("m_Controller", p_Controller));
		criteria.add(Restrictions.eq("m_Enumeration", p_Enum));
		return (ControllerReference)criteria.uniqueResult();
	}

	private static List<ControllerReference> List(Controller p_controller, Enumeration p_enumeration)
	{
		Criteria criteria = Context.CreateCriteria(ControllerReference.class);
		criteria.add(Restrictions.eq("m_Controller", p_controller));

		// Joins through the enumeration member, so it returns only member links belonging to this
		// enumeration.
		Criteria enumerationMember = criteria.createCriteria("m_EnumerationMember");
		enumerationMember.add(Restrictions.eq("m_Enumeration", p_enumeration));

		return criteria.list();
	}
	
	private static List<ControllerReference> ListByTarget(Controller p_controller, BusinessClass p_target)
	{
		Criteria criteria = Context.CreateCriteria(ControllerReference.class);
		criteria.add(Restrictions.eq("m_Controller", p_controller));

		Criteria targetBusinessMember = criteria.createCriteria("m_BusinessMember");
		targetBusinessMember.add(Restrictions.eq("m_Target", p_target));

		return criteria.list();
	}

	private static List<ControllerReference> ListByOwner(Controller p_controller, BusinessClass p_owner)
	{
		Criteria criteria = Context.CreateCriteria(ControllerReference.class);
		criteria.add(Restrictions.eq("m_Controller", p_controller));

		Criteria ownerBusinessMember = criteria.createCriteria("m_BusinessMember");
		ownerBusinessMember.add(Restrictions.eq("m_Owner", p_owner));

		return criteria.list();
	}

	private static List<ControllerReference> ListByEnumerationMember(Controller p_controller, BusinessClass p_class)
	{
		Criteria criteria = Context.CreateCriteria(ControllerReference.class);
		criteria.add(Restrictions.eq("m_Controller", p_controller));

		Criteria enumerationMember = criteria.createCriteria("m_EnumerationMember");
		enumerationMember.add(Restrictions.eq("m_BusinessClass", p_class));

		return criteria.list();
	}

	public static List<ControllerReference> List(BusinessClass p_businessClass)
	{
		Criteria criteria = Context.CreateCriteria(ControllerReference.class);
		criteria.add(Restrictions.eq("m_BusinessClass", p_businessClass));
		return criteria.list();
	}
	
	public static List<ControllerReference> List(Enumeration p_Enum)
	{
		Criteria criteria = Context.CreateCriteria(ControllerReference.class);
		criteria.add(Restrictions.eq("m_Enumeration", p_Enum));
		return criteria.list();
	}
	
	public static List<ControllerReference> List(EnumerationMember p_Member)
	{
		Criteria criteria = Context.CreateCriteria(ControllerReference.class);
		criteria.add(Restrictions.eq("m_EnumerationMember", p_Member));
		return criteria.list();
	}
	
	public static List<ControllerReference> List(BusinessMember p_Member)
	{
		Criteria criteria = Context.CreateCriteria(ControllerReference.class);
		criteria.add(Restrictions.eq("m_BusinessMember", p_Member));
		return criteria.list();
	}
	
	public static List<ControllerReference> List(br.com.zaldario.agilis.business.Class.Package p_package)
	{
		Criteria criteria = Context.CreateCriteria(ControllerReference.class);
		criteria.add(Restrictions.eq("m_Package", p_package));
		return criteria.list();
	}

}
