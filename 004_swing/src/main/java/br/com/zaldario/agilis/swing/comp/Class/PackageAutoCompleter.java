/*
 * Feeds package suggestions to AutoCompleter. search looks up the typed text through
 * ExPackage.listPackage and turns each DTO into a key and name pair. setValue shows a given DTO in
 * the field.
 */
package br.com.zaldario.agilis.swing.comp.Class;

import br.com.zaldario.agilis.dto.Class.PackageDTO;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.exinterface.ExPackage;
import br.com.zaldario.swing.comp.AutoCompleter;
import br.com.zaldario.swing.general.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class PackageAutoCompleter extends AutoCompleter<PackageKey>
 {
  public List<KeyValue<PackageKey, String>> search(String p_Text)
   {
    List<KeyValue<PackageKey,String>> ret = new ArrayList<KeyValue<PackageKey,String>>();
    // The second argument is null. An empty result leaves the returned list empty, and the order
    // follows ExPackage.
    PackageDTO[] list = new ExPackage().listPackage(p_Text,null);
    for (PackageDTO dto : list) ret.add(new KeyValue<PackageKey,String>(dto.m_PK,dto.m_Name));
    return ret;
   }
  public void setValue(PackageDTO value)
   {
    // A null DTO empties the field and drops its key.
    if (value == null) setValue(null,"");
    else setValue(value.m_PK,value.m_Name);
   }
 }
