/*
 * Copies template text from a reader to a writer, replacing each marker of the form {|name|} with
 * a value looked up by name. The public overloads adapt a Dictionary, a ResourceBundle or a
 * ResourceBundleCollection to the private lookup interface and wrap the streams in buffered ones.
 * The protected method then scans character by character. Streams wrapped here are closed
 * afterwards, which also closes the caller's streams; streams that are already buffered are left
 * open.
 */
package oracle.jbo.dt.ui.wizards.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Dictionary;
import java.util.ResourceBundle;

import oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection;

public class TextMergeHelper
{
  /**
   * Marker characters: the first two open a name, the second also ends it, and the third is
   * skipped without being checked.
   */
  char first_delimiter = '{';
  char second_delimiter = '|';
  char third_delimiter = '}';
  
  // all mergeSymbols-methods expect Reader and Writer objects
  // as Parameters, they internally wrap BufferedReader and BufferedWriter objects
  // around them to enhance the overall performance.
  public void mergeSymbols(Reader reader, Writer writer, final Dictionary dictionary)
  {
    TemplateProcessorDictionary dict = new TemplateProcessorDictionary()
    {
      public Object get(String key)
      {
        return dictionary.get(key);
      }
    };
    mergeSymbols(reader,writer,dict);
  }
  
  public void mergeSymbols(Reader reader, Writer writer, final ResourceBundle bundle)
  {
    // Missing keys make ResourceBundle.getString throw, so this lookup never returns null. A
    // missing key becomes ??? here, and the scanner's not-found text never appears for bundles.
    TemplateProcessorDictionary dict = new TemplateProcessorDictionary()
    {
      public Object get(String key)
      {
        try
        {
          return bundle.getString(key);
        }
        catch (Exception exc)
        {
          System.err.println( "missing resource "+ key );
          return "???";
        }
        
      }
    };
    mergeSymbols(reader,writer,dict);
  }
  
  public void mergeSymbols(Reader reader, Writer writer, final ResourceBundleCollection coll)
  {
    TemplateProcessorDictionary dict = new TemplateProcessorDictionary()
    {
      public Object get(String key)
      {
        return coll.getString(key);
      }
    };
    mergeSymbols(reader,writer,dict);
  }
  
  // all mergeSymbols-methods funnel down to this method.
  // Reader and Writer objects are internally wrapped around BufferedReader and BufferedWriter objects
  // to enhance performance.
  public void mergeSymbols(Reader reader, Writer writer, TemplateProcessorDictionary dict)
  {
    BufferedReader buffread = null;
    BufferedWriter buffwrite = null;
    // Tracks which wrappers were made here so only those are closed; a BufferedWriter passed in is
    // not flushed, so the caller must flush or close it to see the output.
    boolean bCloseWriter = false;
    boolean bCloseReader = false;
    if (reader instanceof BufferedReader)
    {
      buffread = (BufferedReader)reader;
    }
    else
    {
      buffread = new BufferedReader(reader);
      bCloseReader = true;
    }
        
    if (writer instanceof BufferedWriter)
    {
      buffwrite = (BufferedWriter)writer;
    }
    else
    {
      buffwrite = new BufferedWriter(writer);
      bCloseWriter = true;
    }
    
    mergeSymbols(buffread, buffwrite, dict);
    
    try
    {
      if (bCloseWriter)
        buffwrite.close();
      if (bCloseReader)
        buffread.close();
    }
    catch( Exception exc)
    {
      exc.printStackTrace();
    }
    
  }
    
  // merge symbols when the Reader and Writer are already wrapped in 
  // BufferedReader/ BufferedWriter objects,
  protected  void mergeSymbols(BufferedReader reader, BufferedWriter writer, TemplateProcessorDictionary dict)
  {
    try
    {
      int token = reader.read();
      while (token!=-1)
      {
        // Example: with user mapped to Bob, Hi {|user|}! becomes Hi Bob!. A brace not followed by
        // the bar is copied together with the next character, and that character is not rechecked,
        // so {{|x|} is written unchanged.
        if (token==first_delimiter)
        {
          int token2 = reader.read();
          if (token2==second_delimiter)
          {
            StringBuffer sItemName = new StringBuffer();
            token2 = reader.read();
            // Reaching the end of input inside a name ends this loop, and the partial name is
            // still looked up.
            while (token2 != second_delimiter && token2 != -1)
            {
              sItemName.append((char)token2);
              token2 = reader.read();          
            }
            
            // skip over the third character
            token2 = reader.read(); 
            // Values must be Strings; any other type throws ClassCastException, which the outer
            // catch prints, ending the merge with the rest of the input unwritten.
            String sValue = (String)dict.get(sItemName.toString());
            if (sValue != null)
            {
              writer.write(sValue);
            }
            else
            {
              StringBuffer err = new StringBuffer();
              err.append("??");
              err.append(sItemName+" not found ");
              err.append("??");
              writer.write(err.toString());
            }
          }
          else
          {
            writer.write(token);
            if (token2 != -1)
              writer.write(token2);
          }
        }
        else
        {
          writer.write(token);
        }
        token = reader.read();
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace(System.out);
    }
  }
  
  private interface TemplateProcessorDictionary
  {
    public Object get( String key);
  }
}
