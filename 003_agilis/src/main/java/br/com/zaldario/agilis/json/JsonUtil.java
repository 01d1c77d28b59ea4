package br.com.zaldario.agilis.json;

import com.google.gson.Gson;

public class JsonUtil {
    /**
     * Converte o texto JSON em um objeto de p_Class; retorna null se o texto for null.
     * @param gson conversor JSON
     * @param p_Class  classe para converter o objeto
     * @param p_object objeto string
     * @return objeto do tipo p_Class
     */
    public static Object GetObj(Gson gson, Class p_Class, String p_object)
    {
        if (p_object == null) {
            return null;
        }
        // For void methods the return type is void, and a null result returns null before Gson is
        // asked to decode it.
        return gson.fromJson(p_object, p_Class);
    }

    /**
     * Mutable statics shared by every proxy; a change affects all later calls, including calls on
     * proxies already created.
     */
    public static int port = 8000 ;
    public static String urlContext = "Agilis"  ;
}
