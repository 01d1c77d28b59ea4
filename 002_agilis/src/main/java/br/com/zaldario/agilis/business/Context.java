/*
 * Keeps one Hibernate session and transaction per thread, shared by nested callers through a
 * reference count. Init must run first, since the constructor opens the session from the factory.
 * Create opens a session and starts a transaction once per thread, and later calls only raise the
 * count. Every static helper reads the thread's Context, so each needs a prior Create, and each
 * Create needs a matching Release.
 */
package br.com.zaldario.agilis.business;

import br.com.zaldario.agilis.dto.security.UserKey;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.resource.transaction.spi.TransactionStatus;

public class Context {
    /**
     * Shared by all threads and built at most once; Init returns early when it already exists.
     */
    private static SessionFactory factory;

    public static void Init() {
        if(factory != null)
            return;
        factory = new Configuration().configure("/br/com/zaldario/agilis/orm/hibernate.cfg.xml")
                .buildSessionFactory();
    }
    public static Context Get() {
        return contextRef.get();
    }
    public static void Create() {
        Context c = Get();
        // The first Create on a thread opens the session; nested ones only count, so the outermost
        // Release closes it.
        if(c == null) {
            c = new Context();
            contextRef.set(c);
        }
        else
            c.refCount++;
    }
    public static void Save(Object p_Obj) {
        Context c = Get();
        c.session.save(p_Obj);
    }
    public static void Delete(Object p_Obj) {
        Context c = Get();
        c.session.delete(p_Obj);
    }
    public static Criteria CreateCriteria(Class p_Class) {
        Context c = Get();
        return c.session.createCriteria(p_Class);
    }
    public static void Flush(String p_Name) {
        Context c = Get();
        c.session.flush();
    }
    public static void Rollback() {
        Context c = Get();
        c.session.getTransaction().rollback();
    }
    public static void Release() {
        Context c = Get();
        // Only the outermost Release clears the thread slot, commits and closes the session; after
        // a Rollback the status is no longer ACTIVE, so no commit happens. A transaction marked
        // rollback-only (the database was shut down under it) keeps its session.
        if(c.refCount == 1) {
            contextRef.remove();
            if(c.session.getTransaction().getStatus() == TransactionStatus.ACTIVE)
                c.session.getTransaction().commit();
            if(c.session.getTransaction().getStatus() != TransactionStatus.MARKED_ROLLBACK)
                c.session.close();
        }
        c.refCount--;
    }
    /**
     * Returns the calling thread's session, not necessarily the one owned by this instance.
     */
    public Session currentSession(){
        return Get().session;
    }

    private static ThreadLocal<Context> contextRef = new ThreadLocal<>();
    private int refCount;
    private Session session;
    private Context() {
        refCount=1;
        session = factory.openSession();
        session.beginTransaction();
    }

    public UserKey getUserId() {
        return new UserKey("usuario.exemplo");
    }
}
