// Working replacement for the ADF shared runtime's connection context: named connection objects of an application, bound, looked up and saved to its connections file.
package oracle.adf.share.jndi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

public class AdfJndiContext
{
  private final File mFile;
  private final LinkedHashMap mBindings = new LinkedHashMap();

  /**
   * A context saved to file (none when null).
   */
  public AdfJndiContext(File file)
  {
    mFile = file;
  }

  public synchronized Object lookup(String name) throws NamingException
  {
    if (!mBindings.containsKey(name))
      throw new NameNotFoundException(name);
    return mBindings.get(name);
  }

  public synchronized void bind(String name, Object value) throws NamingException
  {
    if (mBindings.containsKey(name))
      throw new NameAlreadyBoundException(name);
    mBindings.put(name, value);
  }

  public synchronized void rebind(String name, Object value)
  {
    mBindings.put(name, value);
  }

  public synchronized void unbind(String name)
  {
    mBindings.remove(name);
  }

  /**
   * Writes the bindings (name, class and text of each object) to the connections file.
   */
  public synchronized void save() throws NamingException
  {
    if (mFile == null)
      return;
    mFile.getParentFile().mkdirs();
    try (Writer w = new OutputStreamWriter(new FileOutputStream(mFile), StandardCharsets.UTF_8))
    {
      w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<References>\n");
      for (Iterator it = mBindings.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry) it.next();
        Object v = e.getValue();
        w.write("  <Reference name=\"" + esc(String.valueOf(e.getKey())) + "\" className=\"" +
                esc(v != null ? v.getClass().getName() : "") + "\">" + esc(String.valueOf(v)) + "</Reference>\n");
      }
      w.write("</References>\n");
    }
    catch (IOException ex)
    {
      NamingException ne = new NamingException("Cannot write " + mFile);
      ne.setRootCause(ex);
      throw ne;
    }
  }

  private static String esc(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }
}
