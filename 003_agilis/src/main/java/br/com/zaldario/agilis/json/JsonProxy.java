/*
 * Builds dynamic proxies that turn every interface call into one HTTP POST of a JSON message to a
 * local server, then turn the JSON reply into the return value or an exception. Create ties a
 * handler to the given class's interfaces and name. invoke wraps the method name and arguments in
 * JsonInputMessage and posts it to the port and context held in JsonUtil. It then reads a
 * JsonOutputMessage and decodes its result with JsonUtil.GetObj.
 */
package br.com.zaldario.agilis.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;

import java.util.Base64;

/**
 * Fabricas de Proxy baseadas em JSON.
 */
public class JsonProxy {

    private static class InvocationHandlerForProxy implements InvocationHandler
    {
        private String m_ClassName;
        private InvocationHandlerForProxy(String p_ClassName) {
            this.m_ClassName = p_ClassName;
        }

        public Object invoke(Object p_proxy, Method p_method, Object[] p_args) throws Throwable {
            // cria o json e faz o post
            URL url = new URL("http://localhost:"+JsonUtil.port+"/"+JsonUtil.urlContext);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // montado senha basic sem https
            String userPassword = "USERNAME:PASSWORD";
            String encoding = Base64.getEncoder().encodeToString(userPassword.getBytes());
            connection.setRequestProperty("Authorization", "Basic " + encoding);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);

            Writer writer = new OutputStreamWriter(connection.getOutputStream());

            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            // transforma
            JsonInputMessage jim = new JsonInputMessage(this.m_ClassName, p_method.getName(), p_args);
            gson.toJson(jim, writer);
            // Closing the writer flushes the body and ends the request before getInputStream sends
            // it and waits for the reply.
            writer.close();

            // pega valor resultante
            JsonOutputMessage retJson;
            // An HTTP error status makes getInputStream throw IOException, so only success replies
            // reach the type check below.
            try (Reader reader = new InputStreamReader(connection.getInputStream())) {
                retJson = gson.fromJson(reader, JsonOutputMessage.class);
            } finally {
                connection.disconnect();
            }

            if (retJson.type.equals("OK")) {
                // retorna o objeto que estava no retorno do servidor
                return JsonUtil.GetObj(gson, p_method.getReturnType(), retJson.result);
            }else{
                // Interface methods that declare no checked exceptions, as in IClass, receive this
                // as an UndeclaredThrowableException wrapping it.
                throw new Exception(retJson.mensagem);
            }
        }
    }

    /**
     * Cria uma classe de proxy
     * @param p_C classe que vai criar o proxy
     * @return Classe com a interface
     */
    public static <T> T Create(Class<T> p_C) throws Exception {
        // getInterfaces lists only the interfaces p_C declares itself, not those of its
        // superclasses.
        return (T) Proxy.newProxyInstance(
                p_C.getClassLoader(),
                p_C.getInterfaces(),
                new InvocationHandlerForProxy(p_C.getName())
        );
    }
}
