/*
 * Checks the Offset Mesher's rules on a fresh ExampleHost for each test, feeding yes/no answers
 * through stdin and reading warnings from stderr. Each test sets the server proxy's flags, answers
 * and choices in a fixed order, then asserts what was kept.
 */
package star.shelling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.ScalarPhysicalQuantityInput;
import star.common.ServerProxy;
import star.coremodule.objectselector.ObjectSelectorInput;

public class OffsetMesherTest {
	private final ByteArrayOutputStream warnings = new ByteArrayOutputStream();
	private ExampleHost host;
	private RegionOption option;
	private ServerProxy proxy;

	@Before
	public void setUp() {
		// Warnings go to stderr, so they land in the buffer that assertWarned reads; the empty
		// stdin makes any question read end of input, which counts as no.
		System.setErr(new PrintStream(warnings, true));
		answer("");
		host = new ExampleHost();
		option = host.shellOption;
		proxy = host.simulation.getServer().getServerProxy();
	}

	/**
	 * Each question reads up to the next newline, so "y\n" answers exactly one question.
	 */
	private void answer(String lines) {
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
	}

	private void assertWarned(String text) {
		assertTrue(warnings.toString(), warnings.toString().contains(text));
	}

	private void markWithoutQuestion() {
		// In macro play the region is marked without asking; the flag is reset so that later
		// changes ask again.
		proxy.macroPlaying = true;
		option.setEnabled(true);
		proxy.macroPlaying = false;
	}

	private void chooseWall() {
		ObjectSelectorInput input = option.getInputBoundariesInput();
		// The wall option's parent is Wall's mesh conditions, and its grandparent is the Wall
		// boundary itself.
		input.getSelectedInstances().add(host.wall.getParent().getParent());
		option.setInputBoundariesInput(input);
	}

	@Test
	public void marksRegionOnceDeletionIsConfirmed() {
		answer("y\n");
		option.setEnabled(true);
		assertTrue(option.getEnabled());
	}

	@Test
	public void markingRefusals() {
		// No answer is queued, so the question reads end of input and marking is refused.
		option.setEnabled(true);
		assertFalse("a missing answer is no", option.getEnabled());

		proxy.busy = true;
		markWithoutQuestion();
		assertFalse(option.getEnabled());
		proxy.busy = false;

		markWithoutQuestion();
		assertTrue(option.getEnabled());
		answer("y\n");
		// Shell is already marked, so the server's uniqueness check finds it and Fluid is refused
		// despite the yes.
		host.fluidOption.setEnabled(true);
		assertFalse(host.fluidOption.getEnabled());
		assertWarned("Please disable option on region: Shell");
	}

	@Test
	public void unmarkingAsksOnlyWhenInputBoundariesAreChosen() {
		markWithoutQuestion();
		option.setEnabled(false);
		assertFalse(option.getEnabled());

		markWithoutQuestion();
		chooseWall();
		// With a boundary chosen, unmarking asks; the empty stdin says no, so the region stays
		// marked.
		option.setEnabled(false);
		assertTrue(option.getEnabled());
	}

	@Test
	public void choosingInputBoundariesMarksRegion() {
		answer("y\n");
		// Choosing boundaries on an unmarked region asks to mark it; the y answers that question
		// and the choice is kept.
		chooseWall();
		assertTrue(option.getEnabled());
		assertEquals(List.of(host.wall.getParent().getParent()), option.getInputBoundaries().getObjects());
	}

	@Test
	public void choiceIsDroppedWhenMarkingIsRefused() {
		// Here the question gets no answer, so the region stays unmarked and the choice is
		// emptied.
		chooseWall();
		assertFalse(option.getEnabled());
		assertEquals(List.of(), option.getInputBoundaries().getObjects());
	}

	@Test
	public void multipleOuterBoundariesNeedsMarkedRegion() {
		option.setMultipleOuterBoundaries(true);
		assertFalse(option.getMultipleOuterBoundaries());
		assertWarned("not marked as Offset Region");

		markWithoutQuestion();
		option.setMultipleOuterBoundaries(true);
		assertTrue(option.getMultipleOuterBoundaries());
	}

	@Test
	public void storesOffsetOptionWhenAllowed() {
		// No region is marked and Wall is a plain wall of Fluid, so the server allows it.
		host.wall.setBoundaryOption(true);
		assertTrue(host.wall.getBoundaryOption());
	}

	@Test
	public void offsetOptionRefusals() {
		host.symmetry.setBoundaryOption(true);
		assertFalse(host.symmetry.getBoundaryOption());
		assertWarned("'Symmetry Plane' boundaries");

		host.interfaced.setBoundaryOption(true);
		assertFalse(host.interfaced.getBoundaryOption());
		assertWarned("boundaries with a parent interface");

		// The server checks recursion first: once Shell is marked, its own wall is refused.
		markWithoutQuestion();
		host.shellWall.setBoundaryOption(true);
		assertFalse(host.shellWall.getBoundaryOption());
		assertWarned("recursive offset is not allowed");
	}

	@Test
	public void offsetOptionIsWrittenDirectlyAndSwitchedOffWithoutCheck() {
		markWithoutQuestion();
		// setOptionValue stores the value without the server's check, so it reads true even in the
		// offset region; switching off is not checked either.
		host.shellWall.setOptionValue(true);
		assertTrue(host.shellWall.getBoundaryOption());
		host.shellWall.setBoundaryOption(false);
		assertFalse(host.shellWall.getBoundaryOption());
	}

	@Test
	public void offsetValuesRefuseOutOfRangeValues() {
		ShellingExtrusionValues values = host.values;
		// 0 fails because this bound excludes zero, while the factors' bound includes it; the
		// refused inputs leave both getters at null, as nothing was set before.
		values.setSurfaceSizeInput(new ScalarPhysicalQuantityInput("0"));
		values.setThicknessInput(new ScalarPhysicalQuantityInput("-1"));
		values.setConcavityFactor(-1);
		values.setConvexityFactor(-0.5);
		assertNull(values.getSurfaceSizeInput());
		assertNull(values.getThicknessInput());
		assertWarned("Surface Size must be > 0");
		assertWarned("Thickness must be > 0");
		assertWarned("Concavity Factor must be >= 0");
		assertWarned("Convexity Factor must be >= 0");
	}

	@Test
	public void offsetValuesTakePositivesExpressionsAndZeroFactors() {
		ShellingExtrusionValues values = host.values;
		values.setSurfaceSizeInput(new ScalarPhysicalQuantityInput("0.5"));
		// isConstantValue gives null for an expression, and the input is kept as written.
		values.setThicknessInput(new ScalarPhysicalQuantityInput("$Length * 0.1"));
		values.setConcavityFactor(0);
		values.setConvexityFactor(0);
		assertEquals("0.5", values.getSurfaceSizeInput().toString());
		assertEquals("$Length * 0.1", values.getThicknessInput().toString());
		assertEquals("", warnings.toString());
	}

	@Test
	public void journalNamesChildrenThroughTheirOwner() {
		ShellingExtrusionValues values = host.values;
		assertEquals("Offset_Values.getThickness()", values.journalChild(values.getThickness()));
		assertEquals("Offset_Values.getSurfaceSize()", values.journalChild(values.getSurfaceSize()));
		assertEquals("Offset_Options.getInputBoundaries()", option.journalChild(option.getInputBoundaries()));
		ClientServerObject other = new ClientServerObject(new ClientServerObjectKey(values, "Other"));
		// A child without its own getter falls back to getClientServerObject with its name; option
		// gives the same form with its own symbol, though the child sits under values.
		assertEquals("Offset_Values.getClientServerObject(\"Other\")", values.journalChild(other));
		assertEquals("Offset_Options.getClientServerObject(\"Other\")", option.journalChild(other));
	}
}
