/*
 * Manages models, the model selected by the logged-in user, and shutdown of the application.
 * Methods that take no key (updateModel, getCurrentModel, prepareRDBMapp) act on
 * User.GetLogged().getModel(), so they work on whatever model selectModel last stored. The other
 * methods find the model by key. Changing methods flush through Context with their own name.
 */
package br.com.zaldario.agilis.controller;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.model.Model;
import br.com.zaldario.agilis.business.security.User;
import br.com.zaldario.agilis.dto.model.ModelDTO;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;
import br.com.zaldario.agilis.dto.model.ModelKey;

public class ModelController extends BaseController {

	public ModelDTO createModel(String p_Name, String p_Description, String p_Package, ModelDTOQuery p_Query) throws Exception {
		Model v_Obj = new Model(p_Name, p_Description, p_Package);
		Context.Flush("createModel");
		return v_Obj.toDTO(p_Query);
	}

	/**
	 * The target is the logged-in user's current model rather than a keyed one, so this updates
	 * whatever selectModel last chose.
	 */
	public ModelDTO updateModel(String p_Name, String p_Description, String p_Package, ModelDTOQuery p_Query) throws Exception {
		Model v_Obj = User.GetLogged().getModel().update(p_Name, p_Description, p_Package);
		Context.Flush("updateModel");
		return v_Obj.toDTO(p_Query);
	}

	public void deleteModel(ModelKey p_Key) throws Exception {
		Model.Get(p_Key).delete();
		Context.Flush("deleteModel");
	}

	public ModelDTO getCurrentModel(ModelDTOQuery p_Query) throws Exception {
		return User.GetLogged().getModel().toDTO(p_Query);
	}

	public ModelDTO[] listModel(String p_Name, ModelDTOQuery p_Query) throws Exception {
		return Model.ToDTO(Model.listModel(p_Name), p_Query);
	}

	/**
	 * Stores the chosen model on the logged-in user, and the choice is flushed like any other
	 * change.
	 */
	public void selectModel(ModelKey p_Key) throws Exception {
		User.GetLogged().setModel(Model.Get(p_Key));
		Context.Flush("selectModel");
	}
	
	public void prepareRDBMapp() throws Exception {
		User.GetLogged().getModel().prepareRDBMapp();
		Context.Flush("prepareRDBMapp");
	}
	
	public ModelDTO getModel(ModelKey p_Key, ModelDTOQuery p_Query) throws Exception {
		return Model.Get(p_Key).toDTO(p_Query);
	}
	

	public String getDualAddress() throws Exception {
		return null;
	}

	public void setDualAddress(String p_Address) throws Exception {
	}

	public void importFromDual(ModelKey p_Key) throws Exception {
	}

	public ModelDTO[] listModelFromDual(String p_Name, ModelDTOQuery p_Query) throws Exception {
		return null;
	}

	public void exportModelToDual(ModelKey p_Key) throws Exception {
	}
	
	public String[] listDBTables(int p_ConnectionIndex) throws Exception {
		return null;
	}

	public void importDBTables(int p_ConnectionIndex, String[] p_Tables) throws Exception {
	}
	
	public void receiveModelFromDual(ModelDTO p_DTO) throws Exception {
	}
	
	/**
	 * Shuts down the database through the current Hibernate session, then exits the process from a
	 * background thread.
	 */
	public void end() {

		Context.Get().currentSession().createSQLQuery("shutdown compact").executeUpdate();
		// The shutdown closed the connection: keep ControllerProxy from committing on it.
		Context.Get().currentSession().getTransaction().markRollbackOnly();

		// exit the application shortly after the database shutdown
		new Thread() {
			// Runs on its own thread so end() returns to its caller before the process stops.
			// System.exit(0) follows a 2000 ms sleep; if the sleep throws, the stack trace is
			// printed and this thread does not call exit.
			public void run() {
				try {
					sleep(2000);
					System.exit(0);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}.start();
	}

}
