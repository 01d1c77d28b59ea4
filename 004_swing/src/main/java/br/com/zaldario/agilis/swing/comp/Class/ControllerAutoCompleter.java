/*
 * Backs AutoCompleter with controller lookups. search passes the typed text to
 * ExController.listController and maps each DTO to its primary key and name. setValue puts a
 * chosen DTO into the field.
 */
package br.com.zaldario.agilis.swing.comp.Class;

import br.com.zaldario.agilis.dto.controller.ControllerDTO;
import br.com.zaldario.agilis.dto.controller.ControllerKey;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.swing.comp.AutoCompleter;
import br.com.zaldario.swing.general.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class ControllerAutoCompleter extends AutoCompleter<ControllerKey>
 {
  public List<KeyValue<ControllerKey, String>> search(String p_Text)
   {
    List<KeyValue<ControllerKey,String>> ret = new ArrayList<KeyValue<ControllerKey,String>>();
    // The second argument is null. Suggestions follow the order of the returned array, and an
    // empty array gives none.
    ControllerDTO[] list = new ExController().listController(p_Text,null);
    for (ControllerDTO dto : list) ret.add(new KeyValue<ControllerKey,String>(dto.m_PK,dto.m_Name));
    return ret;
   }
  public void setValue(ControllerDTO value)
   {
    // Null resets the field to no key and an empty string.
    if (value == null) setValue(null,"");
    else setValue(value.m_PK,value.m_Name);
   }
 }
