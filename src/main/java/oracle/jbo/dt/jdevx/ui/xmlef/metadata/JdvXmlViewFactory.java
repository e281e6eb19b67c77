/*
 * Supplies views for business-component XML documents. Explorer, code explorer, code editor and
 * layout editor usages get a categorized view, and other usages get the superclass view. The view
 * builds its category list from the child element definitions of the document element in the bc4j
 * grammar. Attribute elements fold into Attributes, validation beans into BaseValidationBean, and
 * association or view-link ends into source and destination categories. getCategory places each
 * node using the same rules and reads the list that getCategories builds, so that list must exist
 * first. The view also drops clipboard and structural actions and installs a resolver that keeps
 * root and category nodes fixed.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.metadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;
import oracle.bali.xml.model.view.CategorizedView;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.xmlef.resource.Constants;
import oracle.jbo.dt.objects.JboBaseObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class JdvXmlViewFactory extends XmlViewFactory {



  /**
   * Returns the single shared factory held in _sInstance.
   */
  public static XmlViewFactory getInstance() {
    return _sInstance;
  }

  public XmlView createView(XmlModel xmlModel, XmlUsage xmlUsage) {
    // Only these four usages get the categorized view.
    if (xmlUsage.equals(XmlUsage.EXPLORER) || xmlUsage.equals(XmlUsage.XML_CODE_EXPLORER) ||
        xmlUsage.equals(XmlUsage.XML_CODE_EDITOR) || xmlUsage.equals(XmlUsage.LAYOUT_EDITOR)) {
      return new JboXmlView();
    }
    else {
      return super.createView(xmlModel, xmlUsage);
    }
  }

  public static final XmlViewFactory _sInstance = new JdvXmlViewFactory();


  class JboXmlView extends CategorizedView {

    /**
     * Set by getCategories from the JBO object or the DOM; isRootNode later overwrites it with the
     * document element's node name.
     */
    private String _mDocElement = null;

    /**
     * Reused across calls: it is cleared and refilled rather than replaced, and getCategory reads
     * it.
     */
    private ArrayList _categories = null;

    /**
       * Gets an ordered list of logical view categories. The order of this list
       * is the order the categories appear in the view.
       * <p>
       * The category list is created dynamically based on the elements that are
       * General (have own category), the elements that are Attributes (Attributes
       * category) and the elements whose name ends with ValidationBean
       * (BaseValidationBean).
       * @return A List object containing String category identifiers. The list is
       * not null.
       * @see #getCategory
       * @see #getCreationKeys
       */
    protected List getCategories() {

      _mDocElement = getDocumentElementName();

      if (_mDocElement != null) {
        GrammarResolver resolver = getContext().getGrammarResolver();
        // The bc4j grammar's definition of the document element lists which children may appear,
        // and these drive the categories.
        Grammar grammer = resolver.getGrammarForNamespace("http://xmlns.oracle.com/bc4j");
        ElementDef elementDef = grammer.getElementDefByName(_mDocElement);

        if (elementDef != null) {

          Collection children = elementDef.getElementDefs();

          if (children != null && children.size() > 0) {

            if (_categories == null) {
              _categories = new ArrayList(children.size());
            } else {
              // When the document element has no child definitions, the previous list is kept
              // untouched.
              _categories.clear();
            }

            Iterator iterator = children.iterator();

            while (iterator.hasNext()) {

              ElementDef child = (ElementDef)iterator.next();
              String elemName = child.getName();

              if (!Constants.isHiddenElement(elemName)) {

                // Ends add the source category (index 0) and the destination category (index 1).
                // The end element then also reaches the last branch and gets its own category, as
                // long as that name is not already listed.
                if ("AssociationEnd".equals(elemName) || "ViewLinkDefEnd".equals(elemName)) {
                  _categories.add(Constants.getSrcDestCategoryDisplayName(0));
                  _categories.add(Constants.getSrcDestCategoryDisplayName(1));
                }

                if ("Attribute".equals(elemName) || "ViewAttribute".equals(elemName)) {
                  if (!_categories.contains("Attributes"))
                    _categories.add("Attributes");
                } else if (elemName.endsWith("ValidationBean")) {
                  if (!_categories.contains("BaseValidationBean"))
                    _categories.add("BaseValidationBean");
                } else if ("Variable".equals(elemName) && "AppModule".equals(elementDef.getName()) ||
                           _categories.contains(elemName)) {
                  continue;
                } else {
                  _categories.add(elemName);

                }
              }

            }
          }
        }
      }

      // Built only when no list was ever filled, giving a single UnKnown category; an earlier list
      // is returned as is.
      if (_categories == null) {
        ArrayList categories = new ArrayList(1);
        categories.add("UnKnown");
        _categories = categories;
      }

      return _categories;

    }

    private String getDocumentElementName() {

      XmlContext context = this.getContext();
      String docElemName = null;
      if (context instanceof JDevXmlContext) {

        JDevXmlContext jdevXmlContext = (JDevXmlContext)context;
        // Assumes the IDE document is a JdvXmlNode.
        JdvXmlNode _jdvXmlNode = (JdvXmlNode)jdevXmlContext.getIdeDocument();

        if (_jdvXmlNode != null) {

          JboBaseObject baseObject = _jdvXmlNode.getJboObject();

          //Check the element to retreive the doc element from. In other words
          //if this panel is associated with a node under the root element, we have
          //to find out the document element.

          if (baseObject != null) {
            // With a JBO object, its definition tag names the root; otherwise the DOM document
            // element's local name does.
            docElemName = baseObject.getDefXMLElementTag();
          } else {

            docElemName = context.getModel().getDocument().getDocumentElement().getLocalName();

          }
        }
      }

      return docElemName;

    }


    protected String getCategory(Node node) {

      // Association and view-link ends go to the source category when their Source attribute is
      // true, and to destination otherwise.
      if (Constants._ASSOCIATION_END_KEY.equals(this.getNodeXmlKey(node)) ||
          Constants._VIEW_LINK_DEF_END_KEY.equals(this.getNodeXmlKey(node))) {

        if (this.isSource(node)) {
          return Constants.getSrcDestCategoryDisplayName(0);
        } else {
          return Constants.getSrcDestCategoryDisplayName(1);
        }

      } else {

        String localName = node.getLocalName();

        if (localName != null) {

          if ("Attribute".equals(localName) || "ViewAttribute".equals(localName))

            return "Attributes";

          else if (localName.endsWith("ValidationBean")) {
            return "BaseValidationBean";
          }
        }


        // Other nodes get their own node name as category only if it is in the list; otherwise
        // they get null.
        String nodeName = node.getNodeName();

        if (_categories.contains(nodeName)) {
          return nodeName;
        } else {
          return null;
        }


      }
    }

    
  
    /**
     * No category offers creation keys.
     */
    protected List getCreationKeys(String category) {
      return null;
    }


    /**
     * A key is the root when its local name equals the document element's node name; as a side
     * effect, _mDocElement is updated.
     */
    protected boolean isRootNode(XmlKey xmlKey, Node node) {

      if (this.getBaseModel() != null) {
        Document document = this.getBaseModel().getDocument();
        if (document != null) {
          Element documentElement = document.getDocumentElement();
          if (documentElement != null) {
            _mDocElement = documentElement.getNodeName();
            if (_mDocElement != null) {
              return _mDocElement.equals(xmlKey.getLocalName());
            }
          }
        }
      }
      return false;
    }

    protected String getCategoryShortDisplayName(String category) {
      return Constants.getCategoryDisplayName(category);
    }

    protected String getCategoryMediumDisplayName(String category) {
      return getCategoryShortDisplayName(category);
    }

    protected String getCategoryLongDisplayName(String category) {
      return getCategoryMediumDisplayName(category);
    }

    /**
     * Source and Destination categories use the association-end icon, and every other category
     * uses the folder icon.
     */
    protected String getCategorySmallIcon(String category) {
      if ("Destination".equals(category) || "Source".equals(category)) {
        return "/oracle/jbo/dt/ui/main/images/associationEnd.png";
      } else {
        return "/oracle/jbo/dt/ui/main/images/folder.png";
      }
    }

    /**
     * Copies the superclass actions, removes convert, surround, cut, copy, paste, clear and
     * customize by id, and returns the result read-only. Removing an action that is absent changes
     * nothing.
     */
    protected List initContextActions() {

      List superList = super.initContextActions();

      int subListSize = superList.size();

      ArrayList list = new ArrayList(subListSize);

      list.addAll(superList);

      list.remove(getAction("convertNode"));

      list.remove(getAction("surroundNode"));

      list.remove(getAction("cut"));
      list.remove(getAction("copy"));
      list.remove(getAction("paste"));

      list.remove(getAction("clear"));
      list.remove(getAction("customizeNode"));

      return Collections.unmodifiableList(list);
    }


    protected XmlMetadataResolver createXmlMetadataResolver(MetadataEvaluator evaluator) {
      return new ExplorerMetadataResolver(evaluator, this);
    }

    /**
     * Only a Source attribute equal to true, ignoring case, marks a source end; an absent
     * attribute or any other value means destination.
     */
    private boolean isSource(Node n) {
      boolean isSource = false;
      NamedNodeMap attributes = n.getAttributes();
      Node source = attributes.getNamedItem("Source");
      if (source != null) {
        String value = source.getNodeValue();
        if (value.equalsIgnoreCase("true")) {
          isSource = true;
        }
      }
      return isSource;
    }

    /**
     * Adds view-aware rules for root and category nodes to the document resolver.
     */
    private class ExplorerMetadataResolver extends JdvXmlMetadataResolver {

      public ExplorerMetadataResolver(MetadataEvaluator evaluator, XmlView view) {
        super(evaluator, view);
      }

      @Override
      protected boolean isHiddenImpl(Node node, XmlKey key) {
        // Hides elements listed as hidden and ViewCriteriaRow, in addition to the base rules; key
        // must not be null here.
        if (Constants.isHiddenElement(key.getLocalName()) ||
            "ViewCriteriaRow".equals(key.getLocalName())) {
          return true;
        } else {
          return super.isHiddenImpl(node, key);
        }

      }

      @Override
      protected boolean isTransferableImpl(XmlKey xmlKey, Node node) {

        // Category and root keys answer false directly, and every other key gets the base
        // resolver's answer, which is also false.
        if (JboXmlView.this.isCategoryNodeKey(xmlKey)) {
          return false;
        } else if (JboXmlView.this.isRootNode(xmlKey, node)) {
          return false;
        } else {
          return super.isTransferableImpl(xmlKey, node);
        }
      }

      @Override
      protected boolean isDeletableImpl(XmlKey xmlKey, Node node) {
        // The root element cannot be deleted; other nodes follow the base rules.
        if (JboXmlView.this.isRootNode(xmlKey, node)) {
          return false;
        } else {

          return super.isDeletableImpl(xmlKey, node);
        }
      }

      @Override
      protected boolean isImmutableImpl(XmlKey xmlKey, Node node) {
        // Category nodes cannot be edited.
        if (JboXmlView.this.isCategoryNodeKey(xmlKey)) {
          return true;
        } else {
          return super.isImmutableImpl(xmlKey, node);
        }
      }


    }


  }


}
