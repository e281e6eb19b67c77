/*
 * Looks up a display string by id in the resource bundle array stored in the context under
 * "UIResourceBundle", returning the first value found.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

public class UIUtils
{
    public static String getString( WizardContext context, String id )
    {
        ResourceBundle[] bundle = (ResourceBundle[])context.getProperty( "UIResourceBundle" );
        if ( bundle != null ) {
            for ( int i = 0; i < bundle.length; i++ ) {
                // Null array slots are skipped and a missing key only moves on to the next bundle.
                if ( bundle[ i ] != null ) {
                    String s = null;
                    try {
                        s = bundle[ i ].getString( id );
                    } catch ( MissingResourceException e ) {
                        s = null;
                    }
                    if ( s != null )
                        return s;
                }
            }
        }
        // With no bundles or no match the id comes back unchanged, e.g. "title" yields "title".
        return id;
    }

    
}
