/*
 * Holds one model's key, name, description and package, with arrays of its packages, classes,
 * enumerations, tables, template groups, controllers and components.
 */
package br.com.zaldario.agilis.dto.model;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class ModelDTO extends AbstractDTO
{
  /**
   * Starts as a key with a null id, so m_PK itself is non-null on a new object.
   */
  public ModelKey m_PK = new ModelKey();
  public java.lang.String m_Name;
  public java.lang.String m_Description;
  public java.lang.String m_Package;
  
  public br.com.zaldario.agilis.dto.Class.PackageDTO[] m_PackageList;
  public br.com.zaldario.agilis.dto.Class.BusinessClassDTO[] m_BusinessClassList;
  public br.com.zaldario.agilis.dto.Class.EnumerationDTO[] m_EnumerationList;
  public br.com.zaldario.agilis.dto.rdb.TableDTO[] m_TableList;
  public br.com.zaldario.agilis.dto.template.TemplateGroupDTO[] m_TemplateGroupList;
  public br.com.zaldario.agilis.dto.controller.ControllerDTO[] m_ControllerList;
  public br.com.zaldario.agilis.dto.userInteface.ComponentDTO[] m_ComponentList;
  
}
