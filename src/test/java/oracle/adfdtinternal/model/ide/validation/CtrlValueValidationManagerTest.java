/*
 * Parses a page-definition control into a DOM element and drives a CtrlValueValidationManager over
 * it. The test prunes rules for unbound attributes, reads the per-attribute managers and adds a
 * rule. It then shows the manager in a RulesTree and saves it back into the same DOM. Every check
 * reads the Element handed to CtrlValue, so the saved XML is seen directly without writing a file.
 * The second test covers a save made before any per-attribute manager was requested.
 */
package oracle.adfdtinternal.model.ide.validation;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.swing.tree.TreeModel;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.Validator;
import oracle.adfdtinternal.model.ide.validation.panels.RulesTree;
import oracle.jbodt.common.ValidationManagerImpl;

import org.junit.Test;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The validators of a page-definition control value are read per attribute, shown in the
 * rules tree, and written back to the control's XML.
 */
public class CtrlValueValidationManagerTest
{
  /**
   * Control-binding namespace, used by the test XML, by the lookup in control() and by
   * findDirectChild, so all three must agree.
   */
  private static final String NS = CtrlValue.CONTROL_BINDING_XML_NAMESPACE;

  @Test(timeout = 30000)
  public void readsShowsAndSavesValidatorsOfAControl() throws Exception
  {
    // Two bound attributes, Dname and Loc, plus one rule on Dname and one on Gone, which is not
    // among the AttrNames items.
    String xml = "<pageDefinition xmlns='" + NS + "' id='mainPageDef'><bindings>"
                 + "<attributeValues id='Dept'><AttrNames><Item Value='Dname'/><Item Value='Loc'/></AttrNames>"
                 + "<CompareValidationBean Name='Rule0' OnAttribute='Dname' OperandType='LITERAL' CompareValue='X'/>"
                 + "<ListValidationBean Name='Old' OnAttribute='Gone'/>"
                 + "</attributeValues></bindings></pageDefinition>";
    Element control = control(xml);
    // The page definition wraps the parsed document and shares the control element, so changes the
    // manager makes show up in control itself.
    CtrlValue ctrl = new CtrlValue(new PageDefinition(control.getOwnerDocument(), null), control, null);

    // A rule of an attribute the control no longer binds is dropped.
    CtrlValueValidationManager manager = new CtrlValueValidationManager(ctrl);
    // Of the two ValidationBean children only Rule0 remains, since Gone is not bound.
    manager.removeUnusedValidators();
    assertEquals(1, ctrl.getSimilarChildrenList("ValidationBean").size());

    ValidationManagerImpl dname = manager.getValidationManagerForAttribute("Dname");
    assertEquals(1, dname.getValidatorsCount());
    assertEquals("Rule0", dname.getValidator(0).getName());
    assertFalse(manager.isValidatorCountZero());

    // Rule1 is built in memory and added for Loc, and it only reaches the XML when saveValidators
    // runs.
    Validator range = new Validator("RangeValidationBean");
    range.setName("Rule1");
    ArrayList on = new ArrayList();
    on.add("Loc");
    range.setOnAttributeNames(on);
    manager.addValidatorForAttribute("Loc", range);

    // The tree shows the control's attributes under it.
    RulesTree tree = new RulesTree();
    tree.setRootObject(manager);
    TreeModel model = tree.getTree().getModel();
    // Two children under the root, one for each bound attribute, Dname and Loc.
    assertEquals(2, model.getChildCount(model.getRoot()));

    // Saving writes both rules into the control and sets ApplyValidation to true.
    manager.saveValidators();
    assertEquals("true", control.getAttribute("ApplyValidation"));
    ArrayList rules = ctrl.getSimilarChildrenList("ValidationBean");
    assertEquals(2, rules.size());
    // The rules follow the AttrNames element.
    Node afterNames = ctrl.findDirectChild(NS, "AttrNames").getNextSibling();
    assertTrue(rules.contains(afterNames));
    ArrayList onAttrs = new ArrayList();
    for (Object r : rules)
      onAttrs.add(((Element)r).getAttribute("OnAttribute"));
    assertTrue(onAttrs.contains("Dname"));
    assertTrue(onAttrs.contains("Loc"));

    // With no rules left the flag goes.
    CtrlValueValidationManager empty = new CtrlValueValidationManager(ctrl);
    // A fresh manager over the same control: emptying both attribute lists and saving must remove
    // every ValidationBean child and the ApplyValidation attribute.
    empty.getValidationManagerForAttribute("Dname").setValidatorsList(new ArrayList());
    empty.getValidationManagerForAttribute("Loc").setValidatorsList(new ArrayList());
    empty.saveValidators();
    assertEquals(0, ctrl.getSimilarChildrenList("ValidationBean").size());
    assertFalse(control.hasAttribute("ApplyValidation"));
  }

  @Test(timeout = 30000)
  public void savingBeforeAnyAttributeWasOpenedKeepsTheRules() throws Exception
  {
    String xml = "<pageDefinition xmlns='" + NS + "' id='mainPageDef'><bindings>"
                 + "<attributeValues id='Dept' ApplyValidation='true'><AttrNames><Item Value='Dname'/></AttrNames>"
                 + "<CompareValidationBean Name='Rule0' OnAttribute='Dname' OperandType='LITERAL' CompareValue='X'/>"
                 + "</attributeValues></bindings></pageDefinition>";
    Element control = control(xml);
    CtrlValue ctrl = new CtrlValue(new PageDefinition(control.getOwnerDocument(), null), control, null);

    // No getValidationManagerForAttribute call comes before this save, yet the existing rule and
    // its flag must come out unchanged.
    new CtrlValueValidationManager(ctrl).saveValidators();
    ArrayList rules = ctrl.getSimilarChildrenList("ValidationBean");
    assertEquals(1, rules.size());
    assertEquals("Rule0", ((Element)rules.get(0)).getAttribute("Name"));
    assertEquals("true", control.getAttribute("ApplyValidation"));
  }

  /** The page definition's control (its attributeValues element), parsed from the text. */
  private static Element control(String xml) throws Exception
  {
    // Namespace awareness is needed for getElementsByTagNameNS to match elements in the default
    // namespace.
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    // Only the first attributeValues element is taken, and the test XML has exactly one.
    return (Element)doc.getElementsByTagNameNS(NS, "attributeValues").item(0);
  }
}
