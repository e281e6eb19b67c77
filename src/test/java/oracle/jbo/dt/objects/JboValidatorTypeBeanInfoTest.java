/*
 * Checks that validator types turn stored named values into validator beans through bean info, and
 * that the list property's editor converts between comma-separated text and a Vector. The class
 * setup makes sure an IDE environment exists before any bean is built. The teardown puts back
 * whatever instance was registered before, so later tests see the environment they started with.
 * Both tests look up descriptors by name with the shared find helper.
 */
package oracle.jbo.dt.objects;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import oracle.jbo.dt.kava.BckIde;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.rules.JboListValidator;
import oracle.jbo.rules.JboRangeValidator;
import oracle.jbo.server.JboSQLListValidator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A validator type builds its bean and applies the stored values through the validator's
 * bean info; the list property is edited as comma-separated text.
 */
public class JboValidatorTypeBeanInfoTest
{
  /**
   * Holds the environment present before the class ran, possibly null; restoreEnvironment writes
   * it back even when null, so a BckIde created here does not outlive the class.
   */
  private static SysIde previous;

  @BeforeClass
  public static void initEnvironment()
  {
    previous = SysIde.getInstance();
    // The new BckIde is not kept, so its constructor is relied on to make itself the instance.
    if (previous == null)
      new BckIde();
  }

  @AfterClass
  public static void restoreEnvironment() throws Exception
  {
    // The singleton field is private, so reflection is the only way to reset it; getDeclaredField
    // throws if the field is absent.
    Field instance = SysIde.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, previous);
  }

  @Test(timeout = 30000)
  public void buildsValidatorBeansThroughTheirBeanInfos() throws Exception
  {
    HashMap values = new HashMap();
    values.put("min", new JboNamedData("min", "java.lang.Integer", "1"));
    values.put("max", new JboNamedData("max", "java.lang.Integer", "9"));
    JboValidatorType range = new JboValidatorType(null, "Range", oracle.jbo.server.rules.JboRangeValidator.class, values);
    JboRangeValidator bean = (JboRangeValidator)range.getBeanInstance();
    assertEquals(Integer.valueOf(1), bean.getMin());
    assertEquals(Integer.valueOf(9), bean.getMax());
    // The count is larger than the two stored values, so it is not simply the number of map
    // entries.
    assertEquals(4, range.getPropertyCount());

    values = new HashMap();
    values.put("list", new JboNamedData("list", "java.util.Vector", "A,B,C"));
    // A primitive property is stored under its type's name, as updateEdits writes it.
    values.put("inverse", new JboNamedData("inverse", "boolean", "true"));
    JboValidatorType list = new JboValidatorType(null, "List", oracle.jbo.server.rules.JboListValidator.class, values);
    assertEquals(Arrays.asList("A", "B", "C"), ((JboListValidator)list.getBeanInstance()).getList());
    assertEquals(true, ((JboListValidator)list.getBeanInstance()).getInverse());
    assertEquals(3, list.getPropertyCount());

    // The list is shown and edited through the value-list editor its bean info names.
    for (Class c : new Class[] { JboListValidator.class, oracle.jbo.server.rules.JboListValidator.class })
    {
      PropertyDescriptor pd = find(Introspector.getBeanInfo(c), "list");
      PropertyEditor editor = (PropertyEditor)pd.getPropertyEditorClass().newInstance();
      editor.setAsText("X,Y");
      // "X,Y" splits at the comma into a Vector of two strings, and getAsText joins them back with
      // no space.
      assertEquals(new Vector(Arrays.asList("X", "Y")), editor.getValue());
      assertEquals("X,Y", editor.getAsText());
    }
    // The descriptor is found by the property name sQL, while its display name is SQL.
    assertEquals("SQL", find(Introspector.getBeanInfo(JboSQLListValidator.class), "sQL").getDisplayName());
    assertEquals(2, Introspector.getBeanInfo(oracle.jbo.server.rules.JboMethodValidator.class).getPropertyDescriptors().length);
  }

  @Test(timeout = 30000)
  public void listTypedIntoThePropertySheetReachesTheBean() throws Exception
  {
    for (Class c : new Class[] { JboListValidator.class, oracle.jbo.server.rules.JboListValidator.class })
    {
      JboListValidator bean = (JboListValidator)c.newInstance();
      PropertyDescriptor pd = find(Introspector.getBeanInfo(c), "list");
      PropertyEditor editor = (PropertyEditor)pd.getPropertyEditorClass().newInstance();
      // Seeding the editor with the bean's current list gives it a starting value before the text
      // replaces it.
      editor.setValue(bean.getList());
      // The property sheet passes each change the editor reports on to the bean.
      editor.addPropertyChangeListener(e -> bean.setList((Vector)editor.getValue()));
      // setAsText fires a property change, and the listener copies the editor's new Vector into
      // the bean.
      editor.setAsText("X,Y");
      assertEquals(new Vector(Arrays.asList("X", "Y")), bean.getList());
    }
  }

  private static PropertyDescriptor find(BeanInfo bi, String name)
  {
    for (PropertyDescriptor pd : bi.getPropertyDescriptors())
      if (pd.getName().equals(name))
        return pd;
    // An unknown name fails the test with that name as the message instead of returning null.
    throw new AssertionError(name);
  }
}
