/*
 * Request envelope: controller is the simple class name, e.g.
 * br.com.zaldario.agilis.jsonclient.JClass becomes JClass (a name with no dot is kept whole), and
 * each argument is serialized to its own JSON string; null arguments give an empty array.
 */
package br.com.zaldario.agilis.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonInputMessage {
    public String controller;
    public String method;
    public String[] parameters;

    public JsonInputMessage() {
    }
    public JsonInputMessage(String p_Class, String p_Method, Object... arguments)
    {
        int dot = p_Class.lastIndexOf('.');
        controller = p_Class.substring(dot + 1);
        method = p_Method;
        parameters = new String[arguments == null ? 0 : arguments.length];
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        for (int i = 0; i < parameters.length; i++) {
            parameters[i] = gson.toJson(arguments[i]);
        }
    }
}
