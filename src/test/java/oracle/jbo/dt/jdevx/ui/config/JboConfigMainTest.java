/*
 * Captures what JboConfig.main prints to System.out and checks it against each public static
 * PropertyMetadata constant. Each constant's name must appear as a line, followed by the getter
 * name and then the setter name that JboConfig reports for it.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import oracle.jbo.common.PropertyMetadata;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * JboConfig.main prints, for each configuration property, the accessor pair it has or the
 * source of the one it lacks.
 */
public class JboConfigMainTest
{
  @Test(timeout = 30000)
  public void printsAccessorsOfEveryConfigurationProperty() throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Uses autoflush and UTF-8, matched by the decoding below, so no output is lost or garbled.
    System.setOut(new PrintStream(buf, true, "UTF-8"));
    try
    {
      JboConfig.main(new String[0]);
    }
    finally
    {
      System.setOut(out);
    }
    List<String> lines = Arrays.asList(buf.toString("UTF-8").split("\\r?\\n"));

    int properties = 0;
    for (Field f : PropertyMetadata.class.getFields())
    {
      if (Modifier.isStatic(f.getModifiers()) && f.getType().equals(PropertyMetadata.class))
      {
        properties++;
        PropertyMetadata p = (PropertyMetadata)f.get(null);
        int at = lines.indexOf(f.getName());
        assertTrue(f.getName(), at >= 0);
        // Every accessor pair exists in JboConfig, so only the names follow the field name.
        assertTrue(lines.get(at + 1), lines.get(at + 1).equals(JboConfig.getGetterNameForProperty(p)));
        assertTrue(lines.get(at + 2), lines.get(at + 2).equals(JboConfig.getSetterNameForProperty(p)));
        // Property names such as jbo.ampool.maxpoolsize contain dots; accessor names must not.
        assertFalse(JboConfig.getGetterNameForProperty(p).contains("."));
      }
    }
    // Stops the test from passing when no constants are found.
    assertTrue(properties > 0);
    // No accessor source may appear anywhere in the output.
    assertFalse(lines.toString(), lines.toString().contains("public String"));
  }
}
