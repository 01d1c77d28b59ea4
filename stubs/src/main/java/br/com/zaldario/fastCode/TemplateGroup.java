/* Stand-in for the maker's br.com.zaldario.fastCode library (not served by any registry): working replacement written from its callers in 001_agilis and 002_agilis; it hands the rendering on to FreeMarker. */
package br.com.zaldario.fastCode;

import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapperBuilder;
import freemarker.template.Template;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generates the files of a group of templates.
 */
public class TemplateGroup
{
	/**
	 * Renders each template file (FreeMarker syntax) with every variable bound by its name, the DTOs'
	 * public fields readable, and writes the result to its output path, creating folders as needed.
	 */
	public static void Generate(List<ITemplateFileInfo> p_Templates, List<GlobalVariable> p_Variables) throws Exception
	{
		Configuration v_Cfg = new Configuration(Configuration.VERSION_2_3_32);
		DefaultObjectWrapperBuilder v_Wrapper = new DefaultObjectWrapperBuilder(Configuration.VERSION_2_3_32);
		v_Wrapper.setExposeFields(true);
		v_Cfg.setObjectWrapper(v_Wrapper.build());

		Map<String, Object> v_Root = new HashMap<String, Object>();
		for (GlobalVariable v_Var : p_Variables)
		{
			v_Root.put(v_Var.m_Name, v_Var.m_Value);
		}

		for (ITemplateFileInfo v_Info : p_Templates)
		{
			File v_Out = new File(v_Info.getFullOutputPath());
			if (v_Out.getParentFile() != null)
			{
				v_Out.getParentFile().mkdirs();
			}
			try (Reader v_In = new FileReader(v_Info.getFullInputPath()); Writer v_Writer = new FileWriter(v_Out))
			{
				new Template(v_Info.getFullInputPath(), v_In, v_Cfg).process(v_Root, v_Writer);
			}
		}
	}
}
