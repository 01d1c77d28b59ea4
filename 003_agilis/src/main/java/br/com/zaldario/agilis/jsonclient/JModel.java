/*
 * Forwards every IModel operation to a delegate built by JsonProxy.Create for this class. These
 * include model creation and lookup, selecting and reading the current model, the dual address
 * with its import, export and listing calls, and database table listing and import. Arguments and
 * results pass through unchanged, and the delegate is the only state. Any current model or stored
 * address is therefore kept behind the delegate, not in this object.
 */
package br.com.zaldario.agilis.jsonclient;

import br.com.zaldario.agilis.dto.model.ModelDTO;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;
import br.com.zaldario.agilis.dto.model.ModelKey;
import br.com.zaldario.agilis.exinterface.IModel;
import br.com.zaldario.agilis.json.JsonProxy;

public class JModel implements IModel
{

	private IModel	m_proxy;

	public JModel()
	{
		// A failure in JsonProxy.Create is rethrown as a RuntimeException, so the constructor does
		// not finish normally once Create has thrown.
		try
		{
			m_proxy = JsonProxy.Create(this.getClass());
		} 
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public ModelDTO createModel(String p_Name, String p_Description, String p_Package, ModelDTOQuery p_Query)
	{
		return m_proxy.createModel(p_Name, p_Description, p_Package, p_Query);
	}

	@Override
	public ModelDTO updateModel(String p_Name, String p_Description, String p_Package, ModelDTOQuery p_Query)
	{
		// Unlike deleteModel and getModel, updateModel receives no ModelKey. Only the name,
		// description, package and query are forwarded.
		return m_proxy.updateModel(p_Name, p_Description, p_Package, p_Query);
	}

	@Override
	public void deleteModel(ModelKey p_Key)
	{
		m_proxy.deleteModel(p_Key);
	}

	@Override
	public ModelDTO getCurrentModel(ModelDTOQuery p_Query)
	{
		return m_proxy.getCurrentModel(p_Query);
	}

	@Override
	public ModelDTO[] listModel(String p_Name, ModelDTOQuery p_Query)
	{
		return m_proxy.listModel(p_Name, p_Query);
	}

	@Override
	public void selectModel(ModelKey p_Key)
	{
		m_proxy.selectModel(p_Key);
	}

	@Override
	public void prepareRDBMapp()
	{
		m_proxy.prepareRDBMapp();
	}

	@Override
	public ModelDTO getModel(ModelKey p_Key, ModelDTOQuery p_Query)
	{
		return m_proxy.getModel(p_Key, p_Query);
	}

	@Override
	public String getDualAddress()
	{
		return m_proxy.getDualAddress();
	}

	@Override
	public void setDualAddress(String p_Address)
	{
		m_proxy.setDualAddress(p_Address);

	}

	@Override
	public void importFromDual(ModelKey p_Key)
	{
		m_proxy.importFromDual(p_Key);
	}

	@Override
	public ModelDTO[] listModelFromDual(String p_Name, ModelDTOQuery p_Query)
	{
		return m_proxy.listModelFromDual(p_Name, p_Query);

	}

	@Override
	public void exportModelToDual(ModelKey p_Key)
	{
		m_proxy.exportModelToDual(p_Key);
	}

	@Override
	public String[] listDBTables(int p_ConnectionIndex)
	{
		// The connection index is passed as given, with no range check here, and the same holds
		// for importDBTables.
		return m_proxy.listDBTables(p_ConnectionIndex);

	}

	@Override
	public void importDBTables(int p_ConnectionIndex, String[] p_Tables)
	{
		m_proxy.importDBTables(p_ConnectionIndex, p_Tables);
	}

	@Override
	public void receiveModelFromDual(ModelDTO p_DTO)
	{
		m_proxy.receiveModelFromDual(p_DTO);
	}

}
