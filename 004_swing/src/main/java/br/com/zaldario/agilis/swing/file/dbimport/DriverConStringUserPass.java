package br.com.zaldario.agilis.swing.file.dbimport;

import br.com.zaldario.swing.general.KeyValue;
import br.com.zaldario.util.configuration.shared.Config;

import java.util.ArrayList;

public class DriverConStringUserPass extends KeyValue<String, String>
{
    /**
     * Stays null until Read has run, and the constructor depends on it.
     */
    public static ArrayList<DriverConStringUserPass> todos = null;
    
    public final String nome;
    public final String driver;
    public final String conStr;
    public final String user;
    public final String pass;
    
    public DriverConStringUserPass(String nome, String driver, String conStr, String user, String pass)
    {
        super(todos.size()+"", nome);
        todos.add(this);
        this.nome = nome;
        this.driver = driver;
        this.conStr = conStr;
        this.user = user;
        this.pass = pass;
    }
    
    public static void Save()
    {
        for (int i = 0; i < todos.size(); i++)
        {
            DriverConStringUserPass x = todos.get(i);
            // The config key index equals the list index, so Read restores the profiles in the
            // same order.
            Config.Write("DriverConStringUserPass_"+i, x.nome+"|||"+x.driver+"|||"+x.conStr+"|||"+x.user+"|||"+x.pass);
        }
    }
    
    public static void Read()
    {
        todos = new ArrayList<DriverConStringUserPass>();
        // Reads consecutive keys until the first missing one, so a gap in the numbering stops
        // loading there.
        for(int i=0; ; i++)
        {
            String v = Config.Read("DriverConStringUserPass_"+i, null);
            if(v==null)
                break;
            // The limit keeps trailing empty fields, such as an empty password.
            String[] vs = v.split("\\|\\|\\|", -1);
            new DriverConStringUserPass(vs[0], vs[1], vs[2], vs[3], vs[4]);
        }
    }
}
