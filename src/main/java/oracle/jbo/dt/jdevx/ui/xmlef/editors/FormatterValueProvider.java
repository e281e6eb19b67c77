/*
 * Edits the formatter property of an entity or view attribute, or of a property set, in the XML
 * property editor. It converts between the stored resource key, the formatter class name that key
 * resolves to, and the formatter's display name from FormatManager. setContext must run first: it
 * records the target node and model, registers the shared FormatterListener (except for
 * FormatValueProvider), and resolves mAttr or mIsPropertySet from the node's Name attribute.
 * getAsText and getAttributeValueItems then pick formatters by the attribute's Java type, or all
 * of them for a property set. setAsText stores the chosen value as a resource string and, inside
 * an XML transaction, appends the first FMT_FORMATTER element under SchemaBasedProperties.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ListCellRenderer;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.TransactionOptions;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider2;
import oracle.ide.Ide;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.misc.FormatManager;
import oracle.jbo.dt.ui.main.misc.FormatterInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FormatterValueProvider
  extends StringPropertyEditor
  implements AttributeValueItemProvider2 {
    /**
     * Target element from the editor context; setAsText reads it to find the FMT_FORMATTER and
     * SchemaBasedProperties descendants.
     */
    protected Node mTargetNode = null;
    /**
     * Attribute or contained object named by the target element's Name attribute; stays null for
     * domains, other object kinds and non-element nodes.
     */
    protected JboNamedObject mAttr = null;
    protected FormatManager mManager = null;
    protected XmlModel mModel = null;
    /**
     * Set only when the edited object is a JboDomain; when mAttr is null it makes the full
     * formatter list available instead of a type-filtered one.
     */
    protected boolean mIsPropertySet = false;
    private final String _READD_FORMATTER = "ReAdd Formatter";
    private static final String _NONE = "<None>";
    /**
     * Re-entrancy guard for setAsText: false while a call is in progress, so a nested call returns
     * at once; it is set back to true when the call returns normally.
     */
    private boolean canUpdate = true;

    public FormatterValueProvider() {
        mManager = FormatManager.getInstance();
    }

    public void setContext(PropertyEditorContext context) {
        super.setContext(context);
        mTargetNode = context.getTargetNode();
        //register change listener
        mModel = getXmlContext().getModel();
        
        // Removing before adding keeps the shared listener from being registered twice on the same
        // model; an IllegalStateException from the removal is ignored and the add still runs in
        // finally.
        if (!(this instanceof FormatValueProvider)) {
            try {
                mModel.removeModelListener(FormatterListener.getInstance());
            }catch(IllegalStateException ex){         
            } finally {
                mModel.addModelListener(FormatterListener.getInstance());
                
                //set the editor and target node of the change listener
                FormatterListener.getInstance().setEditor(this);
                FormatterListener.getInstance().setTargetNode(mTargetNode);
            }
        }

        // Only element targets are resolved; for other node types mAttr stays null and
        // mIsPropertySet stays false.
        if (mTargetNode.getNodeType() == Node.ELEMENT_NODE) {
            String attrName =
                ((Element)mTargetNode).getAttributeNS(null, "Name");
            JboBaseObject obj = getJboObject();
            if (attrName != null) {
                if (obj instanceof JboEntity)
                    mAttr = ((JboEntity)obj).findAttributeByName(attrName);
                // A view first looks for an attribute and, if none has that name, falls back to a
                // contained object with the same name.
                if (obj instanceof JboView) {
                    mAttr = ((JboView)obj).findAttributeByName(attrName);
                    if (mAttr == null)
                        mAttr = ((JboView)obj).findContainedObjectByName(attrName);
                }
                // Domains set the property-set flag instead of mAttr, so their lists come from
                // getAllFormatters.
                if (obj instanceof JboDomain)
                    mIsPropertySet = ((JboDomain)obj).isPropertySet();
            }
        }
    }

    /**
     * The stored value is a resource key. It is resolved to its string, which is the formatter
     * class name, and that name is matched against the candidate formatters. For example, a key
     * resolving to a class name that FormatManager lists under the name "Date" is shown as "Date".
     * Without a match, the resolved text itself is returned.
     */
    public String getAsText() {
        String text = super.getAsText();

        if (text != null && text.length() > 0 &&
            getJboObject() instanceof JboObject)
            text =
                    ((JboObject)getJboObject()).getResourceString(text);     
         
        Iterator iter = null;

        if( (text != null) && (text.length() > 0) ) {
            // An attribute takes precedence over the property-set flag here. If the attribute's
            // type is null, no list is searched and the resolved text is returned unchanged.
            if (mAttr != null) {
                String type = getType();
                if (type != null)
                    iter = mManager.getFormattersForDomain(type);
            }  else if (mIsPropertySet)
                           iter = mManager.getAllFormatters();

            if (iter != null) {
                while (iter.hasNext()) {
                    FormatterInfo fmtInfo = (FormatterInfo)iter.next();
                    String className = fmtInfo.getClassName();
                    if (className.equals(text)) {
                        return fmtInfo.getName();
                    }
                }
            }
        }
        return text;
    }
    
    /**
     * The value is limited to the listed formatters only in customization mode; otherwise free
     * text is accepted.
     */
    public boolean isConstrainedToEnumeration() {
        if(JdvIde.isCustomizationMode())
            return true;
          return false;
    }

    public void setAsText(String text) {
        //to avoid recursive call!
        if(canUpdate)
            canUpdate = false;
        else
            return;

        // The old value is resolved through the resource bundle so it compares against the display
        // text being set. For example, an old value "Date " and a new "Date" count as equal after
        // trimming, and nothing is written.
        String oldText = super.getAsText();
        if (oldText != null && oldText.length() > 0 &&
            getJboObject() instanceof JboObject)
                oldText = ((JboObject)getJboObject()).getResourceString(oldText);
        if (oldText != null && oldText.trim().equals(text)) {
            canUpdate = true;
            return;
        }
        String resKey = null;
        // Writes the text under a resource key and gets the key back, or null when the text is
        // blank, so a blank entry passes null as the stored value.
        resKey = setFormatterResource(text);
        super.setAsText(resKey);

        //if the old text is not blank, re-add the formatter node.
        if (oldText != null) 
        {
            // The move below happens only when a non-empty old value differs from the new one, the
            // editor is not a FormatValueProvider, and a target node is known.
            if (!oldText.equals(text) && !oldText.equals("") && 
               (!(this instanceof FormatValueProvider)) &&
               mTargetNode != null) {
                XmlModel model = mModel;
                boolean started = false;
                try {
                    // A commit failure rolls back. Any other exception rolls back a started
                    // transaction and is shown in a dialog.
                    model.startTransaction(new TransactionOptions(_READD_FORMATTER));
                    // Tracks whether the transaction opened, so the generic handler rolls back
                    // only a transaction that was actually started.
                    started = true;
                    if (mTargetNode.getNodeType() == Node.ELEMENT_NODE) {
                                            
                        // getElementsByTagName searches all descendants, not just direct children;
                        // only the first match of each tag is used.
                        NodeList kids =
                            ((Element)mTargetNode).getElementsByTagName("FMT_FORMATTER");
                        if (kids.getLength() > 0) {
                            NodeList schPList =
                                ((Element)mTargetNode).getElementsByTagName("SchemaBasedProperties");
                            if (schPList.getLength() > 0) {
                                Node schp = schPList.item(0);
                                //add the node with the original value
                                if(schp != null) {
                                    // DOM appendChild moves a node that is already in the
                                    // document, so the formatter element becomes the last child of
                                    // the first SchemaBasedProperties element. The flag then tells
                                    // FormatterListener that the formatter changed.
                                    schp.appendChild(kids.item(0));
                                    FormatterListener.getInstance().setFormatterChangedFlag(true);
                                }
                            }
                        }
                   }
                    model.commitTransaction();
                } catch (XmlCommitException xe) {
                   //roll back the previous transaction
                    model.rollbackTransaction();
                } catch(Exception e) {
                    if (started)
                        model.rollbackTransaction();
                    ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
                }
                
            }
        }
        
        // Reached on every path through the try block, so the next setAsText call is accepted
        // again.
        canUpdate = true;        
    }

    public boolean hasCustomRenderer() {
        return true;
    }
    
    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) {
          return null;
     }

     /**
      * Builds one item per formatter, showing its name and selecting its class name. Returns the
      * shared immutable empty list when there is no formatter source or the source is empty.
      */
     public List getAttributeValueItems() {
        ArrayList lst = new ArrayList();
        Iterator iter = null;
        if (mIsPropertySet)
            iter = mManager.getAllFormatters();
        // When the attribute's type is known, its type-specific list replaces the property-set
        // list assigned just above.
        if (mAttr != null) {
            String type = getType();
            if (type != null)
                iter = mManager.getFormattersForDomain(type);
        }
         if (iter != null && iter.hasNext()) {
             FormatterAttributeItem item = null;
             while(iter.hasNext()) {
               FormatterInfo fmtInfo = (FormatterInfo)iter.next();
               item = new FormatterAttributeItem(fmtInfo.getName(),fmtInfo.getClassName());
               lst.add(item);
             }
             return lst;
         }
        return Collections.EMPTY_LIST;
     }

    /**
     * Chooses the resource key. For a JboAttribute, the key is derived from the attribute and the
     * local name of the last QName in the property key's element path; variable helpers and
     * property sets get a newly created unique key; otherwise the key stays null. The formatter
     * text is stored under the key on any JboObject, but the key is returned only for non-blank
     * text.
     */
    protected String setFormatterResource(String formatter) {
        String reskey = null;
        String hintName = null;
        if (mAttr instanceof JboAttribute) {
            List<QualifiedName> lst = getKey().getElementQNamePath();
            if (lst != null && lst.size() > 0) {
                hintName = lst.get(lst.size() - 1).getName();
                reskey =
                        JboAttribute.getAttributeResourceName((JboAttribute)mAttr,
                                                              hintName);
            }
        } else if (mAttr instanceof JboVariableHelper)
            reskey = createUniqueKey();
        else if (mIsPropertySet)
            reskey = createUniqueKey();

        if (getJboObject() instanceof JboObject)
            ((JboObject)getJboObject()).setResourceString(reskey, formatter);
        return formatter != null && formatter.trim().length() > 0 ?
               reskey : null;
    }    

    /**
     * Returns the full Java type name for attributes and variable helpers, and null otherwise; a
     * null result makes both callers skip the type-specific formatter lookup.
     */
    protected String getType() {
        String type = null;
        if (mAttr instanceof JboAttribute)
            type = ((JboAttribute)mAttr).getJavaTypeFullName();
        else if (mAttr instanceof JboVariableHelper)
            type = ((JboVariableHelper)mAttr).getJavaTypeFullName();
        return type;
    }
    
    class FormatterAttributeItem implements AttributeValueItem {
        private String mName;
        private String mDisplayText;
        
        public FormatterAttributeItem(String displayText,String name) {
            mName = name;
            mDisplayText = displayText;
        }
        
        public String getDisplayText() {
            return mDisplayText;
         }
        
        public String selectValue() {
            return mName;
         }
         
        public Icon getIcon() {
            return null;
         }

         public String toString() {
                return getDisplayText();
         }
         
         /**
          * Two items are equal only when both the display text and the selected class name match.
          */
         public boolean equals(Object obj) { 
            if (obj == this) { 
                return true; 
             }   
            if (obj instanceof FormatterAttributeItem) {
                FormatterAttributeItem item = (FormatterAttributeItem)obj;
                if (getDisplayText().equals(item.getDisplayText()) &&
                    mName.equals(item.mName)) {
                    return true;
                }
            }
                return false;    
          }
      }
}
