// Stand-in for the host IDE's search listener.
package oracle.javatools.ui.search;

public interface SearchListener
{
  void searchPerformed(SearchEvent event);

  void searchCategoryChanged(SearchEvent event);
}
