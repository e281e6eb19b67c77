/*
 * Filters a file chooser's list by a comma-separated set of file-name endings, always showing
 * directories so the user can still navigate.
 */
package oracle.jbo.dt.kava.ui.bced;

import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.filechooser.FileFilter;

class BceExtensionFileFilter extends FileFilter {
  protected ArrayList filters = new ArrayList();
  protected String description;

  protected void setExtension(String dotExtension, String descript) {
    filters.clear();
    // Consecutive commas yield no empty tokens, so ".xml,,.java" gives .xml and .java; any earlier
    // list is replaced.
    StringTokenizer st = new StringTokenizer(dotExtension, ",", false);
    String name = null;
    while(st.hasMoreTokens()) {
      name = st.nextToken();
      filters.add(name);
    }
    description = descript;
  }

  public boolean accept(File f) {
    if (f.isDirectory()) {
      return true;
    }

    String path = f.getPath();
    for(int i = 0; i < filters.size(); i++) {
      // The path is lowercased before comparing, so Foo.XML matches .xml.
      if(path.toLowerCase().endsWith( (String) filters.get(i) )) {
        return true;
      }
    }
    return false;
  }
  public String getDescription() {return description;}
}
