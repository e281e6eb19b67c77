/*
 * Lets the user pick a method of a base class and map each of its parameters to an attribute of an
 * entity. The candidate methods are those whose names start with a prefix. When jotBaseClass is
 * set, every method works on the IDE's Java model objects through SysIde.getJavaUtil(). Otherwise
 * it uses reflection on baseClass. The first call to enter() fills the method list and the
 * attribute choices. Selecting a method fills the parameter-type column through valueChanged, and
 * leave() refuses any parameter left unmapped. The methods list and the list model are filled
 * together, so a row index in methList is also an index into methods.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboEjbInfo;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtjDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 *
 * Dialog panel used for mapping the parameters of a Java method to EO attributes.
 *
 **/
public class DtmMethodMapPanel extends DtuWizardPanel implements ListSelectionListener
{
  protected DtuHintText hintText = new DtuHintText();
  /**
   * Stays null until jbInit() casts the mapping table's own model to it, so table methods that
   * reach it must not run earlier.
   */
  protected DtmTableModel mappingDataModel = null;
  protected DtmMappingTable mappingTable = new DtmMappingTable();
  protected JScrollPane mappingPane = new JScrollPane(mappingTable);
  protected JLabel methListLabel = new JLabel();
  protected JList methList = new JList();
  protected DtuListModel methListModel = new DtuListModel();
  protected JScrollPane methListScroller = new JScrollPane();
  protected Object jotBaseClass;  // holds superclass object to inspect
  protected Class baseClass;      // holds superclass to inspect
  protected String methodName;    // method name prefix
  /**
   * Holds Java model method objects or java.lang.reflect.Method instances, depending on whether
   * jotBaseClass is set; getMethod() and getJavaMethod() cast them accordingly.
   */
  protected ArrayList methods = new ArrayList();
  protected JboEntity eo = null;
  /**
   * Set before the lists are populated, so the one-time filling in enter() runs only once, even
   * when setMethod() forces an early enter(null).
   */
  protected boolean bInit = false;

  /**
   * Any exception from jbInit() is printed and swallowed, so a failed build still returns a panel
   * that may be missing parts of its layout.
   */
  public DtmMethodMapPanel(DtiDialog theWizard, JboEntity entity, Object jotClassHome, Class classHome, String methNm)
  {
    super(theWizard);
    try 
    {
      eo = entity;
      baseClass = classHome;
      jotBaseClass = jotClassHome;
      methodName = methNm;
      jbInit();
    }
    catch(Exception e) 
    {
      e.printStackTrace();
    }
  }

  /**
   * Builds the layout: the hint spans the left column, and the method label, method list and
   * mapping table stack in the right-hand area.
   */
  public void jbInit() throws Exception
  {
    // Intialize table
    mappingDataModel = (DtmTableModel)mappingTable.getModel();
    mappingDataModel.setLeftHeader(Res.getString(Res.MAPPINGCOLUMN1HEADER));
    mappingDataModel.setRightHeader(Res.getString(Res.MAPPINGCOLUMN2HEADER));
    // Label and method list box
    ResourceUtils.resLabel(methListLabel, methList, Res.getString(Res.METHODS_LABEL));
    hintText.setText(Res.getString(Res.METHOD_MAPPING_HINT));
    this.setLayout(new GridBagLayout());
    methListScroller.setViewportView(methList);
    methList.setModel(methListModel);
    methList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    methListModel.setComparator(null);
    //
    this.add(hintText, new GridConstraints(0,0,3,1,1,0,GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(5,5,5,5),0,0));
    this.add(methListLabel,  new GridConstraints(0,1,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(0,5,0,0),0,0));
    this.add(methListScroller, new GridConstraints(0,2,1,1,1,1,GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(0,5,0,0),0,0));
    this.add(mappingPane, new GridConstraints(1,1,1,2,2,1,GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(0,5,0,0),0,0));
    // The listener is attached after the model is set, so the model change above triggers no
    // selection handling.
    methList.addListSelectionListener(this);
  }

  /**
   * Populating is deferred to the first entry, but the OK button state is refreshed on every
   * entry.
   */
  public void enter(NamedObject object) 
  {
    if (!bInit)
    {
      bInit = true;
      populateMethodList();
      populateTableComboAttrs();
    }
    enableOKButton();
    super.enter(object);
  }

  /**
   * Commits the value of the table's selected cell first, so a pick still being edited counts in
   * the check below.
   */
  public boolean leave(int fromWhere)
  {
    mappingTable.checkComboValue(mappingTable.getSelectedRow(), mappingTable.getSelectedColumn());
    ArrayList attrs = mappingDataModel.getRightItems();
    for (int i=0; i<attrs.size(); i++) 
    {
      // A null or zero-length entry for any parameter blocks leaving; for example, right items
      // ["EmpNo", ""] show the error and return false.
      if (attrs.get(i)==null || ((String)attrs.get(i)).length()==0)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.EMPTY_ATTRS), null);
        return false;
      } 
    }
    return super.leave(fromWhere);
  }
  
  public boolean onFinish(NamedObject object) 
  {
    // Returns true unconditionally; the mapping is read afterwards through the getters.
    return true;
  }

  /**
   * Used to enable and disable the OK button.
   *
   */
  protected void enableOKButton()
  {
    // With no enclosing dialog there is no OK button to update, so nothing happens.
    DtjDialog dlg = getPanelDialog();
    if (dlg!=null)
    {
      boolean bEnable = (methList.getSelectedValue()!=null);
      dlg.setOKButtonEnabled(bEnable);
    }
  }

  /**
   * Sets the selected method in the list. 
   *
   * @param retType the return type of the method as a fully qualified string
   * @param methName the method name 
   * @param attrTypes an ArrayList of the fully qualified parameter types
   * @param attrs an ArrayList of the attributes to use for mapping
   */
  public void setMethod(String retType, String methName, ArrayList attrTypes, ArrayList attrs)
  { 
    // A null or empty name selects nothing and leaves the current selection as it is.
    if (methName==null || methName.length()==0)
      return;
    if (!bInit) 
    {
      // Makes sure methods is populated before it is searched.
      enter(null);
    }
    // A method matches only when its name, its return type name, its parameter count and each
    // parameter type name in order all equal the arguments; the first match in list order wins.
    if (jotBaseClass!=null) // Java method
    { 
      for (int i=0; i<methods.size(); i++)
      {
        Object meth = methods.get(i);
        if (SysIde.getJavaUtil().getMethodName(meth).equals(methName))
        {
          if (retType.equals(SysIde.getJavaUtil().getMethodReturnType(meth)))
          { 
            ArrayList parmList = SysIde.getJavaUtil().getMethodParameters(meth);
            if (parmList.size()==attrTypes.size())
            {
              boolean bFound = true;
              for (int j=0; j<parmList.size(); j++) 
              { 
                Object parmType = SysIde.getJavaUtil().getParameterType(parmList.get(j));
                String parmTypeName = SysIde.getJavaUtil().getTypeName(parmType);
                String attrType = (String)attrTypes.get(j);
                if (!attrType.equals(parmTypeName)) {
                  bFound = false;
                  break;
                }
              }
              if (bFound)
              {
                setSelectedMethInfo(i, attrs);
                return;
              }
            }
          }
        }
      }
    }
    else      // Class method
    { 
      for (int i=0; i<methods.size(); i++)
      {
        Method meth = (Method)methods.get(i);
        if (meth.getName().equals(methName)) 
        {
          if (retType.equals(meth.getReturnType().getName()))
          {
            Class[] parmTypes = meth.getParameterTypes();
            if (parmTypes.length==attrTypes.size())
            {
              boolean bFound = true;
              for (int j=0; j<parmTypes.length; j++)
              {
                if (!((String)attrTypes.get(j)).equals(parmTypes[j].getName()))
                {
                  bFound = false;
                  break;
                }
              }
              if (bFound)
              {
                setSelectedMethInfo(i, attrs);
                return;
              }
            }
          }
        }
      }
    } 
    // Reached when nothing matches; the list selection and mapping stay unchanged.
    return;
  }
  
  protected void setSelectedMethInfo(int index, ArrayList attrs)
  {
    // Selecting the row synchronously fires valueChanged, which rebuilds both columns, so the
    // caller's attributes must be applied after this call to override the guessed ones.
    methList.setSelectedIndex(index);
    // Convert jbo names to string values
    if (attrs.size()>0 && attrs.get(0) instanceof JboNamedObject)
    {
      ArrayList attrs2 = new ArrayList(attrs.size());
      for (int j=0; j<attrs.size(); j++) 
      {
        if (attrs.get(j) instanceof JboNamedObject)
          attrs2.add(((JboNamedObject)attrs.get(j)).getName());
        else
          attrs2.add(attrs.get(j));
      }
      attrs = attrs2;
    }
    mappingDataModel.setRightItems(attrs);
  } 
  
  /**
   * Returns a reflected method only in the Class mode with a row selected, and null otherwise.
   */
  public Method getMethod() 
  {
    if (jotBaseClass==null)
    { 
      int index = methList.getSelectedIndex();
      return (index>=0?(Method)methods.get(index):null);
    }
    return null;
  }

  /**
   * The converse of getMethod(): a Java model method object only when jotBaseClass is set and a
   * row is selected.
   */
  public Object getJavaMethod() 
  {
    if (jotBaseClass!=null)
    {
      int index = methList.getSelectedIndex();
      return (index>=0?methods.get(index):null);
    }
    return null;
  }
  
  public ArrayList getEntityAttributeMap() 
  {
    // Each String entry that names an object contained in the entity is replaced by that object in
    // the returned list; unknown names and empty strings stay as strings.
    ArrayList list = mappingDataModel.getRightItems();
    for (int i=0; i<list.size(); i++)
    {
      if (list.get(i) instanceof String)
      { 
        Object obj = eo.findContainedObjectByName((String)list.get(i));
        if (obj!=null) 
          list.set(i, obj);
      }  
    }
    return list;
  }

  /**
   * populateMethodList fills the list with the base class methods whose
   * names start with the method name prefix
   */
  public void populateMethodList() 
  {
    // Both are cleared together, which keeps the shared indexing between list rows and methods.
    methods.clear();
    methListModel.removeAllElements();
    if (jotBaseClass!=null)
    {
      ArrayList meths = SysIde.getJavaUtil().getClassDeclaredMethods(jotBaseClass); 
      if (meths!=null && meths.size()>0) 
      {
        ArrayList methNames = new ArrayList();
        for (int i=0; i<meths.size(); i++) {
          Object meth = meths.get(i);
          String methName = SysIde.getJavaUtil().getMethodName(meth);   
          // indexOf()==0 is a prefix test; with prefix "create", "create" and "createEmp" are
          // listed but "doCreate" is not.
          if (methName.indexOf(methodName)==0) // prefix match
          {
            ArrayList parms = SysIde.getJavaUtil().getMethodParameters(meth);
            for (int j=0; j<parms.size(); j++)
            {
              // Replaces each parameter object in place with its type name, so the label lists the
              // types.
              parms.set(j, SysIde.getJavaUtil().getTypeName(SysIde.getJavaUtil().getParameterType(parms.get(j)))); 
            }  
            String parmString = JboEjbInfo.getAttributeListString(parms);
            methNames.add(methName+"("+parmString+")");
            methods.add(meth);
          }  
        }
        methListModel.addAll(methNames);
      }
    }
    else
    { 
      if (baseClass!=null)
      {
        // Reflection's getMethods() returns public methods, including inherited ones.
        Method[] meths = baseClass.getMethods(); 
        if (meths!=null && meths.length>0) 
        {
          ArrayList methNames = new ArrayList();
          for (int i=0; i<meths.length; i++) {
            String methName = meths[i].getName();
            if (methName.indexOf(methodName)==0) // prefix match
            {
              String parmString = JboEjbInfo.getAttributeListString(meths[i].getParameterTypes());
              methNames.add(methName+"("+parmString+")");
              methods.add(meths[i]);
            }
          }
          methListModel.addAll(methNames);
        }
      }  
    }
  }       

  /**
   * populateTableComboAttrs fills the right table combo with the EO attributes
   */
  public void populateTableComboAttrs()
  {
    // Populate the destination table
    ArrayList attrs = eo.getExtendedAttributesList();
    ArrayList attrNames = new ArrayList(attrs.size());
    for (int i=0; i<attrs.size(); i++) 
    {
      attrNames.add((JboEntityAttr)attrs.get(i));
    }
    // The combo choices are the entity attribute objects themselves, taken from the extended
    // attribute list.
    mappingTable.setRightComboPicks(attrNames);
  }

  /**
   * Method called when a new list item is selected. 
   *
   * @param e the ListSelectionEvent
   */
  public void valueChanged(ListSelectionEvent e)
  {
    // A deselection gives -1, which skips the rebuild and only refreshes the OK button.
    int index = methList.getSelectedIndex();
    if (index>=0)
    {
      ArrayList methodParams = new ArrayList();
      if (jotBaseClass!=null)
      {
        Object meth = methods.get(index);  
        ArrayList parmList = SysIde.getJavaUtil().getMethodParameters(meth);
        ArrayList methodParamNames = null;
        ArrayList attrs = eo.getAttributesList();
        if (parmList!=null && parmList.size()>0)
        {
          methodParamNames = new ArrayList();
          for (int i=0; i<parmList.size(); i++) 
          {
            methodParams.add(SysIde.getJavaUtil().getTypeName(SysIde.getJavaUtil().getParameterType(parmList.get(i))));
            // Find an attribute whos name matches the parameter name
            String parmName = SysIde.getJavaUtil().getParameterName(parmList.get(i));
            // The exact parameter name is tried first, then the same name with an upper-case first
            // character; for example, "empNo" is tried as "empNo" and then as "EmpNo".
            JboEntityAttr attr = (JboEntityAttr)JboAttributeList.findObjectByName(attrs, parmName);
            if (attr==null)
              attr = (JboEntityAttr)JboAttributeList.findObjectByName(attrs, JboFileUtil.toUpperFirstChar(parmName));
            if (attr!=null)
            {
              methodParamNames.add(attr.getName());
            }  
            else if (parmName.equalsIgnoreCase("primaryKey"))
            {
              // No attribute matches the parameter name, so for a primaryKey
              // parameter map a primary key attribute based on the parm type
              JboKey pk = eo.getPrimaryKey();
              ArrayList pkAttrs = pk.getAttributesList(); 
              // Takes the first key attribute whose Java type equals this parameter's type. If
              // none does, an empty entry is added for this parameter.
              for (int j=0; j<pkAttrs.size(); j++)
              {
                attr = (JboEntityAttr)pkAttrs.get(j);
                if (attr.getJavaTypeFullName().equals(methodParams.get(i)))
                { 
                  methodParamNames.add(attr.getName());
                  break;
                }  
              }
              // If no key attribute was added for this parameter, an empty entry keeps one
              // right-hand item per parameter, aligned with the left column.
              if (methodParamNames.size()<=i)
                methodParamNames.add("");
            }
            else
            { 
              methodParamNames.add("");
            }
          }
        }
        mappingDataModel.setLeftItems(methodParams);
        // A method with no parameters leaves methodParamNames null, so the right column is not
        // reset here.
        if (methodParamNames!=null)
          mappingDataModel.setRightItems(methodParamNames);
      }  
      else
      {
        // In this branch only the parameter types are set; the right column keeps whatever it held
        // before.
        Method meth = (Method)methods.get(index);  
        Class[] parmTypes = meth.getParameterTypes();
        if (parmTypes!=null && parmTypes.length>0)
        {
          for (int i=0; i<parmTypes.length; i++) 
          {
            methodParams.add(parmTypes[i].getName());
          }  
        }
        mappingDataModel.setLeftItems(methodParams);
      }  
    }
    // The OK button follows the selection, so it is disabled again when the list loses its
    // selection.
    enableOKButton();
  }

  public String getPanelName()
  {
    return Res.getString(Res.METHOD_ATTRIBUTE_MAPPING);
  }
  
}
