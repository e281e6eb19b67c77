// Stand-in for the host IDE: CodingStyleAddin, with the members the project calls.
package oracle.jdevimpl.style;

public class CodingStyleAddin
{
}
