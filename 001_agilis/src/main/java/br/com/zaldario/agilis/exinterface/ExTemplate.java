/*
 * Exposes template groups, folders and files: creating and changing groups and folders, reading
 * them, refreshing a group and running generation. Each method asks ControllerProxy.Create for
 * TemplateController on every call, forwards its arguments in order and returns the controller's
 * result as is. Any Exception is printed to standard error and then rethrown wrapped in a
 * RuntimeException. A folder is created under a TemplateGroupKey and afterwards addressed by its
 * own TemplateFolderKey, while selectTemplate links a file key to a folder key.
 */
package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.ControllerProxy;
import br.com.zaldario.agilis.controller.TemplateController;
import br.com.zaldario.agilis.dto.template.TemplateFileDTO;
import br.com.zaldario.agilis.dto.template.TemplateFileDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateFileKey;
import br.com.zaldario.agilis.dto.template.TemplateFolderDTO;
import br.com.zaldario.agilis.dto.template.TemplateFolderDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateFolderKey;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTO;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateGroupKey;

public class ExTemplate implements ITemplate {

    /**
     * Takes only a name and the query that shapes the returned group DTO.
     */
    public TemplateGroupDTO createTemplateGroup(final String p_Name, final TemplateGroupDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(TemplateController.class).createTemplateGroup(p_Name, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Changes the name of the group found by p_Key; the name String is forwarded without any
     * check.
     */
    public TemplateGroupDTO updateTemplateGroup(final TemplateGroupKey p_Key, final String p_Name, final TemplateGroupDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(TemplateController.class).updateTemplateGroup(p_Key, p_Name, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Deletes by group key; what happens to the group's folders is left to the controller.
     */
    public void deleteTemplateGroup(final TemplateGroupKey p_Key) {
        try {
            ControllerProxy.Create(TemplateController.class).deleteTemplateGroup(p_Key);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * p_InputFolder and p_OutputFolder are both Strings with input first, so a reversed call still
     * compiles; the new folder is attached to the group that p_Key names.
     */
    public TemplateFolderDTO createTemplateFolder(final TemplateGroupKey p_Key, final String p_InputFolder, final String p_OutputFolder, final TemplateFolderDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(TemplateController.class).createTemplateFolder(p_Key, p_InputFolder, p_OutputFolder, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Takes the folder's own key, not the group key used when the folder was created, and forwards
     * the input and output folders in the same order.
     */
    public TemplateFolderDTO updateTemplateFolder(final TemplateFolderKey p_Key, final String p_InputFolder, final String p_OutputFolder, final TemplateFolderDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(TemplateController.class).updateTemplateFolder(p_Key, p_InputFolder, p_OutputFolder, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Deletes by folder key, while deleteTemplateGroup uses the group key.
     */
    public void deleteTemplateFolder(final TemplateFolderKey p_Key) {
        try {
            ControllerProxy.Create(TemplateController.class).deleteTemplateFolder(p_Key);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Takes no filter besides the query; the array from the controller is returned unchanged.
     */
    public TemplateGroupDTO[] listTemplateGroup(final TemplateGroupDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(TemplateController.class).listTemplateGroup(p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Looks up a single group by its key, shaped by p_Query.
     */
    public TemplateGroupDTO getTemplateGroup(final TemplateGroupKey p_K, final TemplateGroupDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(TemplateController.class).getTemplateGroup(p_K, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Looks up a single folder by its own key, shaped by p_Query.
     */
    public TemplateFolderDTO getTemplateFolder(final TemplateFolderKey p_K, final TemplateFolderDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(TemplateController.class).getTemplateFolder(p_K, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Returns a TemplateFolderDTO, not a file DTO, shaped by the folder query that is passed in.
     */
    public TemplateFolderDTO selectTemplate(final TemplateFolderKey p_Folder, final TemplateFileKey p_File, final TemplateFolderDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(TemplateController.class).selectTemplate(p_Folder, p_File, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Returns the group DTO that the controller hands back after the refresh, shaped by p_Query.
     */
    public TemplateGroupDTO refresh(final TemplateGroupKey p_Key, final TemplateGroupDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(TemplateController.class).refresh(p_Key, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Returns nothing, so a failed generation arrives only as the wrapped RuntimeException, after
     * its stack trace has been printed.
     */
    public void generate(final TemplateGroupKey p_Key) {
        try {
            ControllerProxy.Create(TemplateController.class).generate(p_Key);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Files are read by TemplateFileKey, with a file query that shapes the returned DTO.
     */
    public TemplateFileDTO getTemplateFile(final TemplateFileKey p_Key, final TemplateFileDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(TemplateController.class).getTemplateFile(p_Key, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

}
