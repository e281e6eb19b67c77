// Stand-in for the host IDE: Cell, with the members the project calls.
package oracle.jdeveloper.oer;

public class Cell
{
}
