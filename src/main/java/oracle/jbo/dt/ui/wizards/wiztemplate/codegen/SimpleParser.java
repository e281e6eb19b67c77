/*
 * Copies text from a reader, replacing each {%name%} with eval(name): for "a{%x%}b" with x mapped
 * to "1" the result is "a1b", and an unmapped x gives "ax(???)b".
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;

public abstract class SimpleParser

{


    /**
      * process the template.
      * @param reader the reader for the template.
      */
    public String processTemplate(Reader reader)
    {
        try {
            StringWriter outstr = new StringWriter();
            PrintWriter out = new PrintWriter( outstr );
            Reader r = reader;

            int nToken = r.read();
            while ( nToken != -1 )
            {
                if ( nToken == '{' )
                {
                    //found replacement symbol.

                    int nToken2 = r.read();
                    //ignore an illegal symbol.
                    if ( nToken2 != '%' )
                    {
                        // A '{' not followed by '%' is copied together with the next character, so
                        // "{a" stays "{a".
                        out.print( (char) nToken);
                        if ( nToken2 != -1 )
                            out.print( (char) nToken2);
                    }
                    else
                    {
                        //found start symbol.
                        String sItemName = "";
                        for ( nToken2 = r.read(); nToken2 != '%' && nToken2 != -1; nToken2 = r.read() )
                            sItemName += (char) nToken2;

                        //skip the end symbol
                        nToken2 = r.read();

                        // The character after the closing '%' has just been read and dropped,
                        // whatever it is; reaching end of input inside a name ends the name.
                        String sValue = eval( sItemName );
                        if ( sValue != null )
                            out.print( sValue );
                        else
                            out.print( sItemName + "(???)");
                    }
                }
                else
                    out.print((char) nToken);

                nToken = r.read();
            }
            r.close();
            out.close();
            return new String( outstr.getBuffer() );
        }
        catch(Exception ex)
        {
            ex.printStackTrace( System.out );
            // Any read or eval failure is printed and yields null rather than partial text.
            return null;
        }
    }
    /**
      * evaluate the item.
      * @param item item
      */
    protected abstract String eval(String item );


}
