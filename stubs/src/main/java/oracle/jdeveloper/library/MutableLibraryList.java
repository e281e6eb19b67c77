// Stand-in for the host IDE: MutableLibraryList, with the members the project calls.
package oracle.jdeveloper.library;

public class MutableLibraryList extends LibraryList
{
}
