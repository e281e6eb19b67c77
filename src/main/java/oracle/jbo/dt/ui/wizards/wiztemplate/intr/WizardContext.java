/*
 * Holds the shared state of one wizard run: the user selection, the engine, a MetaDataOutputImpl
 * created with each context, and a map of global string variables. getMetaDataOutput and
 * getXMLDocument are both backed by that same output object, so tasks writing through either see
 * one document.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;

import org.w3c.dom.Document;

public class WizardContext extends oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext{

	WizardUserSelection userSelection = null;
	WizardEngine engine = null;
	MetaDataOutput metadata = null;

	// Global Variables
	HashMap globalvariables = null;
	
	
	public WizardContext(WizardUserSelection sel, WizardEngine engine){
		userSelection = sel;
		this.engine = engine;
		metadata = new MetaDataOutputImpl();
		globalvariables = new HashMap();
	}

	public void addGlobalVariable(String sName, String sValue) {
		globalvariables.put(sName, sValue);
	}
	
	public String getGlobalVariable(String sName) {
		return (String)globalvariables.get(sName);
	}
	
	public Iterator getGlobalVariableNames() {
		return globalvariables.keySet().iterator();
	}
	
	/**
	 * Copies every global variable into the given table, overwriting entries with the same name. A
	 * null value would make Hashtable.put throw NullPointerException.
	 */
	public void getGlobalVariables(Hashtable table) {
		Iterator iter = getGlobalVariableNames();
		while (iter.hasNext()) {
			String sKey = (String)iter.next();
			String sValue = getGlobalVariable(sKey);
			table.put(sKey, sValue);
		}
	}
	
	public WizardEngine getWizardEngine(){
		return engine;
	}

	public MetaDataOutput getMetaDataOutput(){
		return metadata;
	}
	public Document getXMLDocument(){
		return metadata.getXMLDocument();
	}
	public WizardUserSelection getWizardUserSelection(){
		return userSelection;
	}

}
