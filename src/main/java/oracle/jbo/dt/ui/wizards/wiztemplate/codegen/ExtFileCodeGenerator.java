/*
 * Supplies input streams for named files by asking the wizard context to open them.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class ExtFileCodeGenerator extends FileCodeGenerator  
{

 protected InputStream getInputStream(String name ) throws FileNotFoundException
 {
   return wizContext.getInputStream(name);
 }

 
}
