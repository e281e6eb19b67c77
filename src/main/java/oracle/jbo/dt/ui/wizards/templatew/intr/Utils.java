package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Utils
{
  /**
   * Common lookup source for placeholder keys, so Hashtable and ResourceBundle inputs share one
   * parser.
   */
  static protected interface TemplateProcessorDictionary
  {
    public Object get(String key);
  }

  /**
   * processTemplate is a utility to substitute placeholders with contents
   * from a HashTable.
   *
   * @param aTable A Hashtable with all the values that are to be
   * substituded in your template.
   * @param is InputStream which delivers the contents of the template.
   *
   * @return The output which contains the substituted values.
   *
   */
  public static String processTemplate( final Hashtable aTable, InputStream is )
  {
    // The bytes are decoded with the platform default charset.
    return processTemplate(aTable, new InputStreamReader(is));
  }

  public static String processTemplate( final Hashtable aTable, Reader reader )
  {
    TemplateProcessorDictionary dict = new TemplateProcessorDictionary()
    {
      public Object get(String key)
      {
        return aTable.get(key);
      }
    };

    // The Hashtable form fixes '%' as the delimiter, so placeholders look like {%key%}.
    return processTemplate(dict,reader,'%');
  }

  /**
   * processTemplate is a utility to substitute placeholders with contents
   * from a ResourceBundle.
   *
   * @param res ResourceBundle with all the values that are to be
   * substituded in your template.
   * @param reader Reader which is connected to the contents of the template.
   * @param secondDelimiter To be used if more than one Delimiter needs to be used.
   *
   * @return The output which contains the substituted values.
   *
   */
  public static String processTemplate(final ResourceBundle res, Reader reader, char secondDelimiter)
  {
    TemplateProcessorDictionary dict = new TemplateProcessorDictionary()
    {
      public Object get(String key)
      {
        try
        {
          return res.getString(key);
        }
        catch(Exception exc)
        {
          System.err.println( "missing resource " + key );
          // A missing key becomes "???" so the output still renders; the key is reported on
          // stderr.
          return "???";
        }
      }
    };
    return processTemplate(dict,reader,secondDelimiter);
  }

  /**
   * Replaces every placeholder of the form '{' secondDelimiter key
   * secondDelimiter plus one closing character with the dictionary value
   * for key. Returns null if reading the template fails.
   */
  public static String processTemplate( final TemplateProcessorDictionary dictionary, Reader r, char secondDelimiter )
  {
    try
    {
      StringWriter outstr = new StringWriter();
      PrintWriter out = new PrintWriter(outstr);

      int nToken;
      int nToken2;
      StringBuffer sKey = new StringBuffer();
      String sValue;

      nToken = r.read( );

      while( nToken != -1 )
      {
        switch( nToken )
        {
          case '{':
            nToken2 = r.read( );
            // A '{' not followed by the delimiter is copied as is, and the character read after it
            // is processed again. So "{{%k%}" still yields "{" plus the substitution.
            if ( nToken2 == secondDelimiter)
            {
              sKey.setLength(0);
              nToken2 = r.read();
              while (nToken2 != secondDelimiter && nToken2 != -1)
              {
                sKey.append((char)nToken2);
                nToken2 = r.read();
              } 
              // probably there is a } 
              nToken2 = r.read();
              // The character after the closing delimiter was consumed and discarded, whatever it
              // was. Example: "a{%n%}b" with n mapped to "x" gives "axb". The value is cast to
              // String, so a non-string value makes the whole call return null.
              sValue = (String)dictionary.get( String.valueOf(sKey) );
              if ( sValue!=null )
              {
                out.print( sValue );
              }
              else
              {
                // An unknown key stays visible in the output: {%foo%} becomes foo(???).
                out.print( sKey + "(???)" );
              }
            }
            else
            {
              out.print( (char)nToken );
              nToken = nToken2;
              continue;
            }
            break;
          default:
          {
            out.print( (char)nToken );
          }
        }
        nToken = r.read( );
      }
      r.close();
      out.close();
      return new String(outstr.getBuffer());

    }
    catch( Exception ex )
    {
      // Any read error or cast failure ends in null, never a partial result.
      ex.printStackTrace(System.out);
      return null;
    }
    finally
    {
      try
      {
        r.close();
      }
      catch( Exception closeEx )
      {
      }
    }
  }

  /**
   * Gets a string for the given key from this resource bundle or one of its
   * parents.
   * If there is no translation it is not found it takes and
   * returns the key homself.
   *
   * @param key     the key for the desired string
   * @exception NullPointerException if <code>key</code> is <code>null</code>
   * @return the string for the given key or the key itself
   * (if NLS key not found)
   */
  public static String getNLSText(ResourceBundle bundle, String key)
  {
    String val=null;
    try
    {
      val = bundle.getString( key );
    }
    catch( MissingResourceException exc )
    {
      System.err.println( key + " not found !." );
    }
    // Falls back to the key text itself, so the caller always gets something to display.
    return (val==null) ? key : val;
  }


}
