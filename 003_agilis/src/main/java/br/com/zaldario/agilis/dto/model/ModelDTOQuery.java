/*
 * Mirrors ModelDTO's list fields with one query object per related type. Each accessor checks its
 * public field, creates the query on the first call and returns that same instance afterwards.
 * Callers can therefore chain into a branch and fill it in across several calls. A field that is
 * still null shows that its branch was never reached.
 */
package br.com.zaldario.agilis.dto.model;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class ModelDTOQuery extends AbstractDTOQuery
{
  /**
   * Null until PackageList() is first called, so code that reads the field directly sees null for
   * an untouched branch.
   */
  public br.com.zaldario.agilis.dto.Class.PackageDTOQuery m_PackageList = null;
  /**
   * Repeated calls return one shared object, so settings made through an earlier call are kept.
   */
  public br.com.zaldario.agilis.dto.Class.PackageDTOQuery PackageList()
  {
    if (m_PackageList == null)
    {
      m_PackageList = new br.com.zaldario.agilis.dto.Class.PackageDTOQuery();
    }
    return m_PackageList;
  }
  public br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery m_BusinessClassList = null;
  public br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery BusinessClassList()
  {
    if (m_BusinessClassList == null)
    {
      m_BusinessClassList = new br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery();
    }
    return m_BusinessClassList;
  }
  public br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery m_EnumerationList = null;
  public br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery EnumerationList()
  {
    if (m_EnumerationList == null)
    {
      m_EnumerationList = new br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery();
    }
    return m_EnumerationList;
  }
  /**
   * Eager creation here would recurse without end, since TableDTOQuery holds a ModelDTOQuery,
   * which would in turn build another TableDTOQuery.
   */
  public br.com.zaldario.agilis.dto.rdb.TableDTOQuery m_TableList = null;
  public br.com.zaldario.agilis.dto.rdb.TableDTOQuery TableList()
  {
    if (m_TableList == null)
    {
      m_TableList = new br.com.zaldario.agilis.dto.rdb.TableDTOQuery();
    }
    return m_TableList;
  }
  public br.com.zaldario.agilis.dto.template.TemplateGroupDTOQuery m_TemplateGroupList = null;
  public br.com.zaldario.agilis.dto.template.TemplateGroupDTOQuery TemplateGroupList()
  {
    if (m_TemplateGroupList == null)
    {
      m_TemplateGroupList = new br.com.zaldario.agilis.dto.template.TemplateGroupDTOQuery();
    }
    return m_TemplateGroupList;
  }
  public br.com.zaldario.agilis.dto.controller.ControllerDTOQuery m_ControllerList = null;
  public br.com.zaldario.agilis.dto.controller.ControllerDTOQuery ControllerList()
  {
    if (m_ControllerList == null)
    {
      m_ControllerList = new br.com.zaldario.agilis.dto.controller.ControllerDTOQuery();
    }
    return m_ControllerList;
  }
  public br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery m_ComponentList = null;
  public br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery ComponentList()
  {
    if (m_ComponentList == null)
    {
      m_ComponentList = new br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery();
    }
    return m_ComponentList;
  }
}
