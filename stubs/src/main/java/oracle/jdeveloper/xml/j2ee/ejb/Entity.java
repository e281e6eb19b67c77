// Stand-in for the host IDE: Entity, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.ejb;

public class Entity extends Ejb
{
}
