package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.dto.model.ModelDTO;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;
import br.com.zaldario.agilis.dto.model.ModelKey;

/**
 * Operations on models and on exchange with a dual address.
 */
public interface IModel {

	ModelDTO createModel(String p_Name, String p_Description, String p_Package, ModelDTOQuery p_Query);

	/**
	 * Takes no model key, unlike other updates in these interfaces.
	 */
	ModelDTO updateModel(String p_Name, String p_Description, String p_Package, ModelDTOQuery p_Query);

	void deleteModel(ModelKey p_ModelKey);

	ModelDTO getCurrentModel(ModelDTOQuery p_Query);

	ModelDTO[] listModel(String p_StringFilter, ModelDTOQuery p_Query);

	/**
	 * Later calls such as getCurrentModel return the model chosen here.
	 */
	void selectModel(ModelKey p_ModelKey);

	void prepareRDBMapp();

	ModelDTO getModel(ModelKey p_ModelKey, ModelDTOQuery p_Query);

	String getDualAddress();

	void setDualAddress(String p_DualAddress);

	void importFromDual(ModelKey p_ModelKey);

	ModelDTO[] listModelFromDual(String p_StringFilter, ModelDTOQuery p_Query);

	void exportModelToDual(ModelKey p_ModelKey);

	/**
	 * The int argument picks the connection and must match the one passed to importDBTables.
	 */
	String[] listDBTables(int p_ConnectionIndex);

	/**
	 * Imports the named tables using the same connection index given to listDBTables.
	 */
	void importDBTables(int p_ConnectionIndex, String[] p_Tables);

	void receiveModelFromDual(ModelDTO p_ModelDTO);
}
