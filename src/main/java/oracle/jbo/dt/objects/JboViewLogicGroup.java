/*
 * Holds a named group under a view, carrying one discriminator attribute name that round-trips
 * through XML as DiscrAttrName. Change listeners are kept in a multicaster that is created only on
 * the first registration. Removal queries and dependency lookups go through that multicaster after
 * the owning view, if there is one, has loaded its application.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboViewLogicGroup extends JboNamedObject {

    public static final String PNAME_discrAttrName = "DiscrAttrName";

    /**
     * Stays null until the first addJboChangeListener call; removeObjectQuery and
     * getDependentObjects both check for that.
     */
    private JboChangeMulticaster _changeActionAdapter = null;
    private String _discrAttrName;
    
    public String getDiscrAttrName() {
        return _discrAttrName;
    }
    
    public void setDiscrAttrName(String discrAttrName) {
        _discrAttrName = discrAttrName;
    }
    
    public String getXMLElementTag() {
        return "ViewLogicGroup";
    }

  protected void readContents(DefElement el) {
    // read common properties
    super.readContents(el);

    _discrAttrName = el.readString(PNAME_discrAttrName);
  }
    
  public void writeContents(DefWriter jos) throws DefPersistenceException {
    super.writeContents(jos);

    jos.writeString(PNAME_discrAttrName, _discrAttrName);
  }

    public synchronized void addJboChangeListener(JboChangeListener jcl) {
    if (_changeActionAdapter == null) {
        _changeActionAdapter = new JboChangeMulticaster();
    }

    if (jcl != this) {// never register this object as its own listener
        _changeActionAdapter.add(jcl);
    }
  }

  public synchronized void removeJboChangeListener(JboChangeListener jcl) {
    if (_changeActionAdapter != null) {
      _changeActionAdapter.remove(jcl);
    }
  }
    
    /**
     * With no registered listener this does nothing, not even load the view's application;
     * otherwise the listeners receive the removal query, and the method can throw VetoException.
     */
    public void removeObjectQuery() throws VetoException {
    if (_changeActionAdapter != null) {
      JboView viewObject = getView();    
      if(viewObject != null)
        viewObject.loadApplication();
      _changeActionAdapter.dispatchObjectRemoveQuery(this);
    } 
  }
    
  /**
   * Empty until a listener is registered, because _changeActionAdapter is still null until then.
   */
  public ArrayList getDependentObjects() {
      JboView viewObject = getView();    
      if(viewObject != null)
        viewObject.loadApplication();
      if(_changeActionAdapter == null)
        return new ArrayList();
      return _changeActionAdapter.getDependentObjects();
  }
  
    /**
     * Only an owner of type JboView counts; any other owner gives null.
     */
    private JboView getView() {
        JboNamedObject owner = getObjectOwner();
        if(owner instanceof JboView)
            return (JboView)owner;
        return null;
    }
        
}
