/*
 * Edits a string property whose stored value is a resource-bundle EL key while the user sees and
 * types the resolved text. Typed text goes through setAsText, which writes the text into the
 * object's bundle under a generated key and keeps the qualified key, such as #{a.b.KEY}, in the
 * wrapped ResourceBundlePropertyEditor. getAsText and getValue work the other way, splitting such
 * a key into bundle id and bare key. setContext must run first: it fills the model and mJboObject,
 * which most methods read, and registers the shared model listener.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.awt.Component;
import java.util.List;
import java.util.StringTokenizer;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleManagerDT;
import oracle.ide.resourcebundle.ResourceBundlePropertyEditor;
import oracle.ide.resourcebundle.SelectTextPanel;
import oracle.ideimpl.resourcebundle.ResourceBundleManagerImpl;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboResourceObject;
import oracle.jbo.dt.objects.JboResourceOwner;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ResourceBundleEditor extends StringPropertyEditor
{
  /**
   * Holds the qualified key for the current value; getValue and getAsText read it from here rather
   * than from the base class value.
   */
  private ResourceBundlePropertyEditor mEditor = null;
  private SelectTextPanel mResPanel = null;
  /**
   * Default bundle of mJboObject, fetched on first need by getCustomEditor, getValue or
   * getQualifiedKey and then kept; clearContext does not reset it.
   */
  private NodeResourceBundle mBundle = null;
  private NodeResourceBundle mSelectedBundle = null;
  private XmlModel mModel = null;
  private JboResourceObject mJboObject = null;
  private Document mDoc = null;
  private PropertyStorage mPrj = null;
  private static final String _OVERRIDE = "<overridden>";
  
  /**
   * Shared by all instances; getBundleFromString uses it to test candidate bundle ids against the
   * project.
   */
  private static ResourceBundleManagerDT sManager = (ResourceBundleManagerDT) ResourceBundleManagerImpl.getResourceBundleManager(); 

  public ResourceBundleEditor()
  {
    mEditor = new ResourceBundlePropertyEditor();
    // The active project at construction time; it is also the project getBundleFromString searches
    // for this instance.
    mPrj = Ide.getActiveProject();
    mEditor.setProject((Project) mPrj);
    // The custom editor is used as a SelectTextPanel so getCustomEditor can preselect a bundle and
    // key on it.
    mResPanel = (SelectTextPanel) mEditor.getCustomEditor();
  }  
  
  @Override
  public void setContext(PropertyEditorContext context)
  {
    super.setContext(context);
    mModel = getXmlContext().getModel();
    mDoc = mModel.getDocument();
    // Only resource objects set mJboObject and the listener; otherwise mJboObject keeps its
    // previous value, null for a fresh editor, and the custom editor and key creation stay off.
    if (getJboObject() instanceof JboResourceObject)
    {
      mJboObject = (JboResourceObject) getJboObject();
      // Register modellistener in model
      if (mJboObject != null)
      {
        // Removing before adding keeps the singleton listener from being registered twice on the
        // same model. The finally block still runs after the return in the catch, so the listener
        // is added and pointed at this editor in both cases.
        try
        {
          mModel.removeModelListener(ModelListener.getInstance());  
        }
        catch (IllegalStateException ex)
        {
          return;
        }
        finally
        {
          mModel.addModelListener(ModelListener.getInstance());
          ModelListener.getInstance().setEditor(this);
        }
      }
    }
  }
  
  @Override
  public void clearContext()
  {
    super.clearContext();
  }  

  @Override
  public java.awt.Component getCustomEditor()
  {
    Node nd = getNode();
    NodeResourceBundle selectedBundle = null;
    String selectedKey = null;
    // The object's default bundle is preselected unless the node is a ResId whose value is an EL
    // key, in which case that key's own bundle and key are preselected instead.
    if (mBundle == null && mJboObject != null)
      mBundle = (NodeResourceBundle) mJboObject.getResourceBundleWrapper();
    selectedBundle = mBundle;
    if (nd != null && nd.getNodeName().equals("ResId"))
    {
      //get the ResId node and parse its value
      String key = nd.getNodeValue();
      if (key != null && ResourceELResolver.isResKeyEL(key))
      {
        //resolve the key
        ResourceELResolver.ResourceInfo rInfo = ResourceELResolver.resolveInfo(key);
        selectedBundle = (NodeResourceBundle) rInfo.getBundle();
        selectedKey = rInfo.getResKey();
      }
    } 
    if(selectedBundle != null)
    {
        mResPanel.setSelectedBundle(selectedBundle);
    }
    if(selectedKey != null)
    {
        mResPanel.setSelectedKey(selectedKey);
    }
    return mResPanel;
  }

  @Override
  public boolean supportsCustomEditor()
  {
    if (mJboObject != null && mJboObject instanceof JboResourceOwner)
      return true;
    else
      return  false;
  }
  

  @Override
  public Object getValue()
  {
    // With no key stored but a merged value inherited for this property, an empty string is
    // returned instead of null.
    if (mEditor.getValue() == null && getOverriddenVal() != null)
    {
      return "";
    }
    else if (ResourceELResolver.isResKeyEL((String)mEditor.getValue()))
      return mEditor.getValue();
    else 
    {
       // Otherwise the key is split into bundle id and bare key; when no known bundle prefix is
       // found the default bundle is used, fetched here with getResourceBundleWrapper(false). A
       // blank key yields null, anything else goes through ResourceELResolver.getKey.
       String bundleName = getBundleFromString((String)mEditor.getValue());
       if (bundleName == null)
       {
         if (mBundle == null && mJboObject != null)
           mBundle = (NodeResourceBundle) mJboObject.getResourceBundleWrapper(false);
         if (mBundle != null)
           bundleName = mBundle.getBundleId();
       }
       
       String value = getKeyFromString(bundleName, (String)mEditor.getValue());  
       if (value == null || value.trim().length() == 0)
          return null;
       else
       {
          return ResourceELResolver.getKey(value, bundleName, mJboObject);
       }
    }
  }
  
  @Override
  public void setValue (Object value)
  {
    // A non-blank value is kept in the wrapped editor in qualified form, so a bare KEY with
    // default bundle a.b becomes #{a.b.KEY}; blank or null clears it.
    if (value != null)
    {
       if (((String)value).trim().length() > 0)
          mEditor.setValue(getQualifiedKey(value.toString()));
       else
          mEditor.setValue(null);
    }
    else 
       mEditor.setValue(null);
    // The base class keeps the raw value and, as PropertyEditorSupport does, notifies its
    // listeners.
    super.setValue(value);
  }
     
  @Override
  public void setAsText (
    String text
  ) throws IllegalArgumentException
  {
    String key = null;
    
    // save the edits
    boolean saveEdit = true; //save by default
    boolean ret = false;
    boolean updated = false;
    
    // Blank or null text skips all of this and leaves key null, so setValue(null) clears the
    // property.
    if (text != null && text.trim().length() > 0)
    {
      if(this.getNode() != null)
      {
          //Get the node value and check if it is an EL
          String oldResId = this.getNode().getNodeValue();
          // When the node already holds an EL key whose text differs from the new text, the user
          // must confirm in an optional dialog; ret records the answer, and declining sets
          // saveEdit false, after which the method changes nothing.
          if(mJboObject != null && ResourceELResolver.isResKeyEL(oldResId))
          {
              String existingText = mJboObject.getResourceString(oldResId);
              //check if the edit is overwriting the key instead of creating a new key
              if(existingText != null && !existingText.equals(text))
              {
                  ret = 
                   MessageDialog.optionalConfirm(this.getClass().getName(), 
                                                 Ide.getMainWindow(), Res.getString(Res.OVERRIDE_SHARED_RESOURCE), 
                                                 Res.getString(Res.OVERRIDE_SHARED_RESOURCE_TITLE), null);
                  if(!ret)
                    saveEdit = false;
              }
          }
      }
      // Without a resource object the typed text itself becomes the value.
      if (mJboObject != null && saveEdit)
      {
        // if set from overridden Value (label or id attr refresh button)
        // return from here.
        if (getOverriddenVal() != null && getOverriddenVal().equals(text))
          return;
        // The text is written under a generated key and the wrapped editor then holds that key in
        // qualified form; ret, true only after a confirmed dialog, is passed negated as the third
        // argument.
        key = createUniqueKey();
        mJboObject.setResourceString(key, text, !ret);
        // For the LABEL property the object's change event is fired by postUpdate, only after
        // setValue has stored the key.
        if(getNode() != null && "LABEL".equals(getPropertyName()))
          updated = true; //update after the end of this transaction
        mEditor.setAsText(getQualifiedKey(key));
      }
      else
        key = text;
    }
    if(saveEdit)
    { 
        setValue(key);
    }
    if(updated)
    {
      postUpdate();
    }
  }

  @Override
  public String getAsText()
  {
     String text = null;
     String key = null;
     key = mEditor.getAsText();
     text = key;
     // Keys not in the form isResKeyEL accepts are reduced by getBundleFromString and
     // getKeyFromString to a bare key before lookup.
     if (!ResourceELResolver.isResKeyEL(key))
     {
       String bundleName = getBundleFromString(key);
       text = getKeyFromString(bundleName, key);
     }
     // The key is resolved to its text through the object; when that yields null, the inherited
     // merged value is shown instead.
     if(text != null && mJboObject != null)
        text = mJboObject.getResourceString(text);
     if(text == null)
        text = getOverriddenVal();
     return text;
  }
  
  private void postUpdate()
  {
    // Read-only objects get no change event.
    if(mJboObject != null && !mJboObject.isReadOnly())
    {
      mJboObject.processJboChangeEvent();
    }
  }
  
  private String getPropertyName()
  {
    String propName = null;
    // The property name is the local name of the last element in the key's path, such as LABEL; a
    // null or empty path gives null.
    List<QualifiedName> lst = getKey().getElementQNamePath(); 
    if(lst != null && lst.size() > 0)
      propName = lst.get(lst.size()-1).getName();
    return propName;
  }


  private String getOverriddenVal()
  {
    // Returns a value only when the property is inherited: the inspected attribute, or else the
    // object, has no own value but its merged properties hold one. An own value or no property
    // name gives null.
    String propName = getPropertyName();
    if (propName != null)
    {
      JboAttribute attr = getAttribute();
      JboNamedObject obj = (attr != null ? attr : mJboObject);
      // mJboObject may be null
      if (obj == null)
        return null;
      String val = obj.getNamedProperty(propName);
      String mergedVal = (String)obj.getMergedProperties().get(propName);
      if (val == null && mergedVal != null)
      {
        return mergedVal;
      }
    }
    return null;
  }
  
  private String getKeyFromString(String bundleId, String text)
  {
    // Expects text of the form #{id.key}; an empty bundle id falls back to the default bundle. idx
    // skips #{ plus the id, and the substring starts one further to pass the dot and drops the
    // closing brace: with id a.b, idx is 5 and #{a.b.KEY} gives substring(6, 9), KEY. With no id
    // the text is returned unchanged.
    String id = bundleId;
    int idx = 0;
    if ((bundleId == null || bundleId.trim().length() == 0) && mBundle != null)
      id = mBundle.getBundleId();
    if (id != null)
      //account for #{}
      idx = id.length()+2;
    if ((text != null) && (idx > 0))
      return text.substring(idx+1, text.length()-1);
    else
      return text;
  }
  
  private String getBundleFromString(String name)
  {
    //parse the string and return the bundle id
    if(name != null && name.trim().length() > 0)
    {
      // After the leading #{, dot-separated prefixes are tried in turn, for #{a.b.KEY} first a,
      // then a.b, and the first one the manager resolves to a bundle with exactly that id is
      // returned. Each looked-up wrapper is released; no match, null or blank input gives null.
      StringTokenizer st = new StringTokenizer(name.substring(2, name.length()), ".");
      StringBuilder bundleName = new StringBuilder(20);
      while (st.hasMoreTokens())
      {
        bundleName.append(st.nextToken());
        ResourceBundleWrapper rb = sManager.getBundle(mPrj, bundleName.toString(), false);
        if (rb != null && rb.getBundleId().equals(bundleName.toString()))
        {
          sManager.releaseBundle(rb);
          return bundleName.toString();
        }
        else
        {
          sManager.releaseBundle(rb);
          bundleName.append('.');
          continue;
        }
      }
    }
    //return null by default
    return null;
  }
 
  private String getQualifiedKey(String resourceKey)
  {
    //if the key is an EL then return that else construct an EL
    String bundleId = null;
    // Already-qualified EL keys pass through; a bare key is wrapped as #{bundleId.key} with the
    // default bundle, or returned as is when there is none.
    if(!ResourceELResolver.isResKeyEL(resourceKey))
    {
      if (mBundle == null && mJboObject != null)
        mBundle = (NodeResourceBundle) mJboObject.getResourceBundleWrapper();
      if (mBundle != null)
       bundleId = mBundle.getBundleId();
      if(bundleId != null)
      {
          StringBuffer qKey = new StringBuffer("#{");
          qKey.append(bundleId);  
          qKey.append('.');
          qKey.append(resourceKey);
          qKey.append('}');
          return qKey.toString();
      }
    }
    return resourceKey;
  }
  
  
}
