/*
 * Runs the Business Components audit rules over an XML file, picking which rules apply from the
 * name of the file's root element. When the auditor enters a document, enter(Document) looks up
 * the categories mapped to that root tag and keeps them in a field. Each element entered
 * afterwards is passed to every enabled ADFbcRule whose category, or one of its ancestor
 * categories, is in that list. exit(Document) clears the field, so the document callbacks must
 * bracket the element callbacks. The rule array and the tag-to-category map are each built once on
 * first use and reused for later files.
 */
package oracle.jbo.dt.jdevx.audit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Node;
import oracle.jbo.dt.jdevx.JdvXmlSourceNode;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionBean;
import oracle.jdeveloper.audit.extension.ExtensionResource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Analyzer that runs the Business Components audit rules against the
 * XML files whose root element they apply to.
 */
public class AuditAnalyzer extends Analyzer {
  /**
   * Only extension beans registered under this id are collected as rules in rules().
   */
  private static final String EXTENSION_ID = "oracle.BC4J";
  
  // Rules and categories injected by their extension resource ids
  @ExtensionResource("oracle.jbo.am.java-passivate") private Rule passivateRule;
  @ExtensionResource("oracle.jbo.view.lov-rangesize") private Rule lovRangeSizeRule;
  @ExtensionResource("oracle.jbo.view.lov-readonly") private Rule lovReadOnlyRule;
  @ExtensionResource("oracle.jbo.view.lov-recursive") private Rule lovRecursiveRule;
  @ExtensionResource("oracle.jbo.view.lov-switcher") private Rule lovSwitcherRule;
  @ExtensionResource("oracle.jbo.view-quoted-vcitem-string-literal") private Rule quotedVcItemStringLiteralRule;
  @ExtensionResource("oracle.jbo.config-name") private Rule configNameRule;
  @ExtensionResource("oracle.jbo.config-lazyloading") private Rule configLazyLoadingRule;
  @ExtensionResource("oracle.jbo.config-poolsize") private Rule configPoolSizeRule;
  @ExtensionResource("oracle.jbo.config-datasource") private Rule configDataSourceRule;
  @ExtensionResource("oracle.jbo.sql92.refresh") private Rule sql92RefreshRule;
  @ExtensionResource("oracle.jbo.sql92.bindingstyle") private Rule sql92BindingStyleRule;

  /**
   * BASE_CATEGORY filters the collected rules; the other four are mapped to root tags in
   * getCategory.
   */
  @ExtensionResource("oracle.jbo.audit") private Category BASE_CATEGORY;
  @ExtensionResource("oracle.jbo.audit.config") private Category CONFIG;
  @ExtensionResource("oracle.jbo.audit.view") private Category VIEW;
  @ExtensionResource("oracle.jbo.audit.am") private Category AM;
  @ExtensionResource("oracle.jbo.audit.sql92") private Category SQL92;
  
  /**
   * Filled on the first call to rules() and never reset, so beans registered later are not picked
   * up.
   */
  private Rule[] rules = null;
  private HashMap<String, ArrayList<Category>> categories = null;
  private List<Category> category;

  /**
   * A root tag with no mapping leaves category null, so enter(Element) runs no rule; a node that
   * is not a JdvXmlSourceNode gets an empty list, which matches no rule either.
   */
  public void enter(AuditContext context, Document node) {
    // Retrieve rule categories associated with the file being audited
    category = getCategory(context.getModel().getNode(), node);
  }
 
  public void enter(AuditContext context, Element construct) {
    // Only execute in-category rules against this construct
    if (category != null) {
      for (Rule rule : rules()) {
        if (rule != null && rule.isEnabled()) {
          // Only ADFbcRule subclasses declare verifyNode, so other Rule types found in the array
          // are skipped.
          if (rule instanceof ADFbcRule && isInCategory(rule)) {
            ((ADFbcRule) rule).verifyNode(context, construct);
          }
        }
      }
    }
  }
  
  public void exit(AuditContext context, Document node) {
    // Clean up
    category = null;
  }
  
  private Rule[] rules() {
    // Initialize the list of rules
    if (rules == null) {
      ArrayList<Rule> ruleList = new ArrayList<Rule>();

      Map<String, ExtensionBean> beans =
        oracle.jdeveloper.audit.AuditManager.getAuditManager().getBeans();
      
      for (ExtensionBean bean : beans.values()) {
        if ((EXTENSION_ID.equals(bean.extensionId())) && (((Object) bean) instanceof Rule)) {
          Rule rule = (Rule) (Object) bean;
          // Keeps a rule only if BASE_CATEGORY is its own category or one of that category's
          // ancestors.
          if (isInCategory(rule, BASE_CATEGORY)) {
            ruleList.add(rule);
          }
        }
      }
      
      rules = ruleList.toArray(new Rule[ruleList.size()]);
    }
    
    return rules;
  }
  
  private List<Category> getCategory(Node node, Document document) {
    // Only Business Components XML source nodes are audited
    if (node instanceof JdvXmlSourceNode && document != null) {
      Element rootElement = document.getDocumentElement();
      String xmlType = (rootElement != null) ? rootElement.getNodeName() : null;
      
      if (categories == null) {
        categories = new HashMap<String,ArrayList<Category>>();
        
        // ViewObject is added twice so its list holds both VIEW and SQL92; a file rooted at
        // ViewObject yields [VIEW, SQL92], an Entity file yields [SQL92].
        addCategory("BC4JConfig",   CONFIG);
        addCategory("ViewObject",   VIEW);
        addCategory("ViewObject",   SQL92);
        addCategory("Entity",       SQL92);
        addCategory("AppModule",    AM);
      }

      return categories.get(xmlType);
    }
    
    return Collections.emptyList();
  }
  
  private void addCategory(String tag, Category category)
  {
    ArrayList<Category> cat = categories.get(tag);
    if (cat == null) {
      cat = new ArrayList<Category>();
      categories.put(tag, cat);
    }
    cat.add(category);
  }

  private boolean isInCategory(Rule rule) {
    // See if the rule is applicable
    Category current = rule.category();
    // Walks from the rule's own category up through its parents; a rule filed under a subcategory
    // of VIEW therefore runs on a ViewObject file once the walk reaches VIEW.
    while (current != null) {
      if (category.contains(current)) {
        return true;
      }
      current = current.getCategory();
    }
    
    return false;
  }

  private boolean isInCategory(Rule rule, Category category) {
    // See if the rule matches the specified category
    Category current = rule.category();
    while (current != null) {
      if (category.equals(current)) {
        return true;
      }
      current = current.getCategory();
    }
    
    return false;
  }
}
