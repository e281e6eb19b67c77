// Stand-in for the host IDE: XliffAddin, with the members the project calls.
package oracle.jdevimpl.resourcebundle;

public class XliffAddin
{
}
