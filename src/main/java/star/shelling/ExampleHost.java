/*
 * Builds a small simulation tree in memory and drives the Offset Mesher's region, boundary and
 * value options through their setters, printing each property after it changes. Every object
 * registers under its key in the root simulation's registry, which is where the server finds
 * regions and options. So each field's parent must exist before it, and the field initializers run
 * top to bottom before the constructor body. main changes the shell region, two fluid boundaries
 * and the offset values in the order a user would, then prints journal calls.
 */
package star.shelling;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.Boundary;
import star.common.MeshContinuum;
import star.common.PartGroup;
import star.common.Region;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Simulation;
import star.coremodule.objectselector.ObjectSelectorInput;
import star.meshing.MeshConditionManager;

/**
 * Does the host program's part, with the stand-ins of stubs/: builds a simulation holding the
 * Offset Mesher and places its options, then makes the changes a user makes in the property sheet.
 */
public class ExampleHost {
	final Simulation simulation = new Simulation("Simulation");
	final MeshContinuum continuum = new MeshContinuum(new ClientServerObjectKey(simulation, "Mesh Continuum"));
	final Region fluid = new Region(new ClientServerObjectKey(simulation, "Fluid"), continuum);
	final Region shell = new Region(new ClientServerObjectKey(simulation, "Shell"), continuum);
	/**
	 * Fluid gets three boundaries: a plain wall, a symmetry plane and a wall under an interface,
	 * one for each case the server's check tells apart.
	 */
	final BoundaryOption wall = boundaryOption(fluid, "Wall", "Wall", null);
	final BoundaryOption symmetry = boundaryOption(fluid, "Symmetry", "Symmetry Plane", null);
	final BoundaryOption interfaced = boundaryOption(fluid, "Interface", "Wall",
			new ClientServerObject(new ClientServerObjectKey(simulation, "Interface 1")));
	final BoundaryOption shellWall = boundaryOption(shell, "Shell Wall", "Wall", null);
	final RegionOption fluidOption = regionOption(fluid);
	final RegionOption shellOption = regionOption(shell);
	final ShellingExtrusionValues values =
			new ShellingExtrusionValues(new ClientServerObjectKey(shellOption.getParent(), "Offset Values"));

	public ExampleHost() {
		// The references are dropped, but both objects stay in the simulation's registry, where
		// ModelManager.getModel finds the model by type.
		new ShellingMesherModel(new ClientServerObjectKey(continuum.getModelManager(), "Offset Mesher"));
		new ShellingMesherSolver(new ClientServerObjectKey(simulation, "Offset Mesher"));
		for (String name : new String[] {"SurfaceSize", "Thickness"}) {
			values.set(name, new ScalarPhysicalQuantity(new ClientServerObjectKey(values, name)));
		}
	}

	/**
	 * Makes a new manager on each call; every caller passes a different owner, so the record keys,
	 * which compare by parent and name, never collide in the registry.
	 */
	private static MeshConditionManager conditions(ClientServerObject owner) {
		return new MeshConditionManager(new ClientServerObjectKey(owner, "Mesh Conditions"));
	}

	private static BoundaryOption boundaryOption(Region r, String name, String type, ClientServerObject parentInterface) {
		Boundary b = new Boundary(new ClientServerObjectKey(r.getBoundaryManager(), name), type, parentInterface);
		return new BoundaryOption(new ClientServerObjectKey(conditions(b), "Offset Option"));
	}

	private static RegionOption regionOption(Region r) {
		RegionOption option = new RegionOption(new ClientServerObjectKey(conditions(r), "Offset Options"));
		option.setInputBoundaries(new PartGroup(new ClientServerObjectKey(option, RegionOption.BOUNDARY_TAG)));
		return option;
	}

	private static void show(String property, Object value) {
		System.out.println(property + ": " + value);
	}

	public static void main(String[] args) {
		ExampleHost host = new ExampleHost();
		RegionOption option = host.shellOption;
		// Outside macro play this asks on the console and leaves the region unmarked unless the
		// answer is y or yes.
		option.setEnabled(true);
		show("Shell: Mark as Offset Region", option.getEnabled());

		// The input holds a copy of the group's objects, so adding to it changes nothing until it
		// is set back; here it gets Wall, Symmetry and Interface, in registration order.
		ObjectSelectorInput input = option.getInputBoundariesInput();
		input.getSelectedInstances().addAll(host.fluid.getBoundaryManager().getBoundaries());
		option.setInputBoundariesInput(input);
		show("Input Boundaries", option.getInputBoundaries().getObjects());

		option.setMultipleOuterBoundaries(true);
		show("Multiple Outer Boundaries", option.getMultipleOuterBoundaries());

		// Fluid is not the offset region and Wall is plain, so this is kept; Symmetry is then
		// refused with a warning on stderr.
		host.wall.setBoundaryOption(true);
		show("Wall: Offset Option", host.wall.getBoundaryOption());
		host.symmetry.setBoundaryOption(true);
		show("Symmetry: Offset Option", host.symmetry.getBoundaryOption());

		ShellingExtrusionValues values = host.values;
		values.setSurfaceSizeInput(new ScalarPhysicalQuantityInput("0.002"));
		show("Surface Size", values.getSurfaceSizeInput());
		values.setThicknessInput(new ScalarPhysicalQuantityInput("0.01"));
		show("Thickness", values.getThicknessInput());
		values.setConcavityFactor(1.5);
		show("Concavity Factor", values.getConcavityFactor());
		values.setConvexityFactor(-1);
		show("Convexity Factor", values.getConvexityFactor());

		// Prints Offset_Values.getSurfaceSize(): the owner's name with non-word characters turned
		// to underscores, then the child's getter.
		System.out.println(values.journalChild(values.getSurfaceSize()));
		System.out.println(values.journalChild(values.getThickness()));
		System.out.println(option.journalChild(option.getInputBoundaries()));
	}
}
