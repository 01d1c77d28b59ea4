/*
 * Lets AutoCompleter suggest enumerations. search sends the typed text to
 * ExEnumeration.listEnumeration and wraps every DTO's primary key and name as a KeyValue. setValue
 * displays a DTO, or clears the field.
 */
package br.com.zaldario.agilis.swing.comp.Class;

import br.com.zaldario.agilis.dto.Class.EnumerationDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.exinterface.ExEnumeration;
import br.com.zaldario.swing.comp.AutoCompleter;
import br.com.zaldario.swing.general.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class EnumerationAutoCompleter extends AutoCompleter<EnumerationKey>
 {
  public List<KeyValue<EnumerationKey, String>> search(String p_Text)
   {
    List<KeyValue<EnumerationKey,String>> ret = new ArrayList<KeyValue<EnumerationKey,String>>();
    // A null is passed as the second argument. No matches means an empty suggestion list, and the
    // order is the one ExEnumeration returns.
    EnumerationDTO[] list = new ExEnumeration().listEnumeration(p_Text,null);
    for (EnumerationDTO dto : list) ret.add(new KeyValue<EnumerationKey,String>(dto.m_PK,dto.m_Name));
    return ret;
   }
  public void setValue(EnumerationDTO value)
   {
    // Passing null clears both the key and the shown text.
    if (value == null) setValue(null,"");
    else setValue(value.m_PK,value.m_Name);
   }
 }
