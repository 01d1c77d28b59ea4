/*
 * Runs an HTTP or HTTPS server on one context path, with Basic authentication checked through
 * ExSecurity for every request. GET requests are served from a folder of static files. Any other
 * method is read as a JSON call message, which is dispatched by reflection to a controller class
 * and answered in JSON. The port and context path live in JsonUtil static fields, which main sets
 * before the handler and the HTTPS setup read them.
 */
package br.com.zaldario.agilis;

import br.com.zaldario.agilis.exinterface.ExSecurity;
import br.com.zaldario.agilis.json.JsonInputMessage;
import br.com.zaldario.agilis.json.JsonOutputMessage;
import br.com.zaldario.agilis.json.JsonUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.io.IOUtils;

public class JsonServer {
	/**
	 * Controller classes are looked up in this package under the name "Ex" plus the requested
	 * controller name without its first character.
	 */
	private static String servicePackage = "br.com.zaldario.agilis.exinterface";
	private static String htmlPath = "br/com/zaldario/agilis/html";
	
	/**
	 * A port of zero or less, or a null urlContext, keeps the defaults already held in JsonUtil.
	 */
	public static void main(int port, String urlContext, boolean useHttps ) throws Exception {
		if (port > 0){
			JsonUtil.port = port;
		}
		if (urlContext != null ){
			  JsonUtil.urlContext = urlContext;
		}
		
		String endereco = "http://localhost:" + JsonUtil.port + "/" + JsonUtil.urlContext + "/Index.html";
		
		HttpServer server;
		if ( useHttps ){
			// The HTTPS server gets a backlog of 100; the plain server passes 0, which lets the
			// system choose the backlog.
			server = HttpsServer.create(new InetSocketAddress(JsonUtil.port), 100);
			HttpsConfigurator httpsConfigurator = CreateHTTPSConfigurator();
			((HttpsServer)server).setHttpsConfigurator (httpsConfigurator);
			endereco = endereco.replace("http://", "https://");
		} else {
			server = HttpServer.create(new InetSocketAddress(JsonUtil.port), 0);
		}
		System.out.println(endereco);
		HttpContext context = server.createContext("/" + JsonUtil.urlContext, new MyHandler());
		// The realm is the context path. A new ExSecurity validates each credential check, and GET
		// requests for pages are checked as well.
		context.setAuthenticator(new BasicAuthenticator(JsonUtil.urlContext)
		{
		    @Override
		    public boolean checkCredentials(String p_usuario, String p_senha)
		    {
		    	return new ExSecurity().validate(p_usuario, p_senha);
		    }
		});
		server.setExecutor(null); // creates a default executor
		server.start();
	}

	/**
	 * The whole response is buffered in memory first, so its exact length can be sent in the
	 * headers before the body.
	 */
	static class MyHandler implements HttpHandler {
		@Override
		public void handle(HttpExchange t) throws IOException {
			long ini = System.currentTimeMillis();

			
			ByteArrayOutputStream out = null;
			String mensagem;
			if( t.getRequestMethod().equals("GET") ) {
				String path = t.getRequestURI().getPath();
				if ( path.equals("/" + JsonUtil.urlContext) )
					path = path + "/Index.html";
				// Every occurrence of the context name is replaced. For example, with context
				// "agilis", "/agilis/Main.js" becomes "/br/com/zaldario/agilis/html/Main.js".
				path = path.replace(JsonUtil.urlContext, htmlPath);
				mensagem = path;
				// A path that fails the folder check is handled exactly like a missing file.
				InputStream in = isInsideHtmlFolder(path) ? load(path) : null;
				// Missing pages are answered with Erro.html, still under status 200; if that page
				// is missing too, the body is empty.
				if ( in == null ) {
					in = load("/"+htmlPath+"/Erro.html");
					mensagem += " not found";
				}
				
				// The Content-Type is chosen only from these three suffixes; any other file is
				// sent without one.
				if ( path.endsWith("html") )
					t.getResponseHeaders().add("Content-Type","text/html; charset=utf-8");
				if ( path.endsWith("css") )
					t.getResponseHeaders().add("Content-Type","text/css; charset=utf-8");
				if ( path.endsWith("js") )
					t.getResponseHeaders().add("Content-Type","text/javascript; charset=utf-8");
				
				out = new ByteArrayOutputStream();
				if ( in != null ) {
					IOUtils.copy(in, out);
					in.close();
				}
			} else {
				mensagem = "JsonController";
				// Every method other than GET, such as POST or PUT, goes to the JSON dispatcher.
				out = Invoke(t.getRequestBody());
			}
			
			
			// Status is always 200, even for failed calls, whose error shows only in the JSON
			// body's type and mensagem.
			t.sendResponseHeaders(200, out.size());
			OutputStream os = t.getResponseBody();
			os.write(out.toByteArray());
			os.flush();
			os.close();
			t.close();
			
			// Integer division gives whole seconds, so a request taking 850 ms is logged as 0 seg.
			long time = (System.currentTimeMillis()-ini)/1000;
			
			System.out.println(mensagem + " em " + time + " seg." );
		}
	}

	private static boolean isInsideHtmlFolder(String p_Path) {
		// Splits on both slash and backslash, and rejects any segment that is two or more dots
		// after trimming. For example, "/a/../b" returns false, while "/a/.b" returns true.
		for (String v_Segment : p_Path.split("[\\\\/]")) {
			if (v_Segment.trim().matches("\\.\\.+")) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Opens a resource as an InputStream, looking first on disk (also under "src")
	 * and then in the classpath.
	 * 
	 * @param path
	 * @return the stream, or null when the resource is not found
	 * @throws IOException
	 */
	public static InputStream load(String path) throws IOException {

		// Dropping the leading slash makes the File lookup relative to the working directory.
		// Files are then tried there, then under "src/", and only then on the classpath.
		if ( path.startsWith("/")){
			path = path.substring(1);
		}
		
		File f = new File(path);
		
		if ( ! f.exists() ){
			f = new File("src/"+path);
		}
		
		InputStream in = null;
		
		if (f.exists() ){
			in = new FileInputStream(f);
		} else {
			in = JsonServer.class.getClassLoader().getResourceAsStream(path);
		}
		
        return in;
    }

	private static ByteArrayOutputStream Invoke(InputStream in) {
		JsonOutputMessage ret = new JsonOutputMessage();
	
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		try {
			
			Reader reader = new InputStreamReader(in);

			// The message names a controller, a method and an array of raw parameters.
			JsonInputMessage callingMethod = gson.fromJson(reader, JsonInputMessage.class);

			String className = servicePackage + ".Ex" + callingMethod.controller.substring(1);
			// An unknown class name makes forName throw, and the catch below turns that into an
			// ERROR reply.
			Class classs = Class.forName(className);
			
			if (classs == null)
				throw new Exception("Invalid class name: "+className);
			
			Object controller = classs.newInstance();

			Method method = null;

			// Only methods declared on the class itself are searched, and the first one with a
			// matching name is taken, so overloads cannot be told apart.
			Method[] methods = classs.getDeclaredMethods();
			for(Method m:methods){
				if (m.getName().equals(callingMethod.method)) {
					method = m;
					break;
				}
			}

			if (method == null)
				throw new Exception("Invalid method name: "+callingMethod.controller+"."+callingMethod.method);
		
			Class[] types = method.getParameterTypes();
			
			Object[] params = new Object[types.length];
			
			if (callingMethod.parameters.length != types.length)
				throw new Exception("The number of parameters is wrong.");
			
			for ( int i = 0 ; i < types.length ; i++) {
				Class paramType = types[i];
				// Each raw parameter is converted to its declared type by JsonUtil.GetObj, using
				// the same Gson instance.
				params[i] = JsonUtil.GetObj(gson,paramType,callingMethod.parameters[i]);
			}
			
			Object returnValue = method.invoke(controller, params);
			
			// The return value is serialized to a JSON string and stored inside the outer message,
			// so it is encoded twice; a null return leaves result null.
			ret.result = returnValue == null ? null : gson.toJson(returnValue);
		} catch (Throwable e) {
			// Unwrapping one cause level reports the exception thrown inside the invoked method
			// instead of the InvocationTargetException around it.
			Throwable t = e;
			if ( t.getCause() != null ){
				t = t.getCause();
			}
			t.printStackTrace();
			ret.mensagem = t.getMessage();
			ret.type = "ERROR";
		}
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The writer uses the platform default charset.
		Writer writer = new OutputStreamWriter(out);
		
		gson.toJson(ret,writer);
		
		try {
			// Closing flushes the writer's buffered characters into out; without it the returned
			// bytes could be incomplete.
			writer.close();
		}
		catch (IOException ex) {
		}
		
		return out;
	}
	
	/**
	 * Loads a JKS store named after the context path, first as a class resource and then from the
	 * working directory. The same store and password supply both the key managers and the trust
	 * managers for TLS.
	 */
	public static HttpsConfigurator CreateHTTPSConfigurator() throws Exception {
		
        SSLContext sslContext = SSLContext.getInstance ("TLS");

        // initialise the keystore
        char[] password = "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray();
        KeyStore ks = KeyStore.getInstance ("JKS");
        
        String fileName = JsonUtil.urlContext+".jks";
        
        InputStream fis = JsonServer.class.getResourceAsStream( "\\"+fileName);
        
        if ( fis == null ){
        	fis = new FileInputStream (fileName);
        }
        ks.load (fis, password);

        // setup the key manager factory
        KeyManagerFactory kmf = 
            KeyManagerFactory.getInstance ("SunX509");
        kmf.init (ks, password);

        // setup the trust manager factory
        TrustManagerFactory tmf = 
            TrustManagerFactory.getInstance ("SunX509");
        tmf.init (ks);

        // setup the HTTPS context and parameters
        sslContext.init 
                (kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        // Each connection gets the context's default SSL parameters; a failure is only printed,
        // and the connection continues with whatever parameters it already had.
        return new HttpsConfigurator (sslContext) 
        {
             @Override
             public void configure (HttpsParameters params) 
             {
                 try {
                     // initialise the SSL context
                     SSLContext c = getSSLContext();
                     SSLParameters sslparams = c.getDefaultSSLParameters();

                     // Set the SSL parameters
                     params.setSSLParameters(sslparams);

                 } catch (Exception ex) {
                     ex.printStackTrace();
                 }
             }
        };
	}	
}
