/*
 * Wraps a class in a Javassist runtime subclass so that each proxied method call runs inside its
 * own Context. One shared handler opens a Context, logs the call, forwards it to the real method,
 * rolls back when that method throws and releases the Context in every case.
 */
package br.com.zaldario.agilis;

import br.com.zaldario.agilis.business.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javassist.util.proxy.MethodHandler;
import javassist.util.proxy.ProxyFactory;

public class ControllerProxy {
	
	private static MethodHandler handler;
	
	static {
		Context.Init();
		
		 handler = new MethodHandler() {

			@Override
			public Object invoke(Object self, Method thisMethod,
					Method proceed, Object[] args) throws Throwable {
				Context.Create();	//cria um contexto para cada método
				try{
					// self is the generated subclass, so its superclass name is the proxied class.
					System.out.println(self.getClass().getSuperclass().getName()+"."+thisMethod.getName());
					return proceed.invoke(self, args);
				} catch ( InvocationTargetException v_E ) {
					Context.Rollback();
					// Rethrows what the target method threw instead of the reflection wrapper, so
					// callers catch their own exception types.
					Throwable t = v_E.getCause();
					if ( t == null ) {
						t = v_E.getTargetException();
					}
					if ( t == null ) {
						throw v_E;
					} else {
						throw t;
					}
		    	} finally {
		    		Context.Release();
		    	}
			}
		};
	}
	
	public static<T> T Create(Class<T> classs) throws Exception {
		return Create(classs, new Class[] {}, new Object[] {});
	}
	
	@SuppressWarnings("unchecked")
	public static<T> T Create(final Class<T> classs, Class[] p_ParameterTypes, Object[] p_ParameterValues) throws Exception {
		ProxyFactory factory = new ProxyFactory();
		factory.setSuperclass(classs);
		// The proxy is built through the constructor matching p_ParameterTypes, which is called
		// with p_ParameterValues.
		return (T) factory.create(p_ParameterTypes, p_ParameterValues, handler);
	}
}
