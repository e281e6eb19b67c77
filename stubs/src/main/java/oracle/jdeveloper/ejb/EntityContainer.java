// Stand-in for the host IDE: EntityContainer, with the members the project calls.
package oracle.jdeveloper.ejb;

public class EntityContainer extends EjbContainer
{
}
