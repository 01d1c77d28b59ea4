/*
 * Gives the generic AutoCompleter its business-class suggestions. search asks ExClass for classes
 * matching the typed text and turns each result into a key and name pair. setValue fills the field
 * from a DTO.
 */
package br.com.zaldario.agilis.swing.comp.Class;

import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.swing.comp.AutoCompleter;
import br.com.zaldario.swing.general.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class BusinessClassAutoCompleter extends AutoCompleter<BusinessClassKey>
 {
  public List<KeyValue<BusinessClassKey, String>> search(String p_Text)
   {
    List<KeyValue<BusinessClassKey,String>> ret = new ArrayList<KeyValue<BusinessClassKey,String>>();
    // The second argument is null. An empty array gives an empty list, and results keep ExClass's
    // order.
    BusinessClassDTO[] list = new ExClass().listBusinessClass(p_Text,null);
    for (BusinessClassDTO dto : list) ret.add(new KeyValue<BusinessClassKey,String>(dto.m_PK,dto.m_Name));
    return ret;
   }
  public void setValue(BusinessClassDTO value)
   {
    // A null DTO clears the field, leaving no key and empty text.
    if (value == null) setValue(null,"");
    else setValue(value.m_PK,value.m_Name);
   }
 }
