/*
 * A JList of a view object's attribute names, drawn by AttrListEntryRenderer, that preselects the
 * names listed in the wizard state's comma-separated "SelectedAttributes" value. setState must be
 * called before setViewObject, which reads that state.
 */
package oracle.jbo.dt.common.controls;

import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;

public class ViewAttributeListBox extends JList {
  JboViewReference qRef;
  BaseWizardState state;
  
  public ViewAttributeListBox() {
    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public void setState(BaseWizardState state) {
    this.state = state;
  }
  
  public void setViewObject(JboViewReference qRef) {
    DefaultListModel lmodel = new DefaultListModel();
    JboViewAttr[] Attrs = qRef.getView().getAttributes();
    // Example: "Name,Id" with attributes [Id, Name, Type] selects indices 0 and 1. The Hashtable
    // drops repeated tokens, and tokens that name no attribute are ignored.
    String sSelected = (String)state.getValue("SelectedAttributes");
    Hashtable selAttrs = new Hashtable(10);
    int nLocation;
    // an empty selection or "*" leaves nothing preselected
    if (sSelected != null && !sSelected.equals("") && !sSelected.equals("*"))
    {
	StringTokenizer tokens = new StringTokenizer(sSelected,",",false);
	while (tokens.hasMoreElements()) {
	  selAttrs.put(tokens.nextToken(),"");
	}
    }
    for (int i=0; i<Attrs.length; i++) {
      String sName = Attrs[i].getName();
      nLocation = lmodel.size();
      lmodel.add(nLocation,sName);
    }
    
    setModel(lmodel);
    
    //preselect
    int[] nSelIndices = new int[selAttrs.size()];
    int nCurrIndex=0;
    for (int i=0; i<Attrs.length; i++) {
	String sName = Attrs[i].getName();
	if (selAttrs.get(sName) != null) {
	    nSelIndices[nCurrIndex++] = i;
	}
    }
    // With no tokens the current selection is left as it is.
    if (nSelIndices.length > 0)
    {
	// The array is trimmed to the matches found, since some tokens may match no attribute.
	int[] nFound = new int[nCurrIndex];
	System.arraycopy(nSelIndices, 0, nFound, 0, nCurrIndex);
	setSelectedIndices(nFound);
    }
  }


    private void jbInit() throws Exception {
      setCellRenderer(new AttrListEntryRenderer());
  }
}
