/*
 * Checks the command validator in its three modes: 0 for island commands, 1 for applyLayout and 2
 * for applyScrollOffsets. A valid command makes invoke return UnitValue.INSTANCE. An invalid one
 * throws CommandFormatException with a message naming the broken rule. The JSON is written with
 * single quotes, and run wraps it in braces.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandValidationTaskTest {
    /**
     * A minimal layout body that the applyLayout cases extend with one more field or break in one
     * place.
     */
    static final String LAYOUT = "'components':[{'id':'a'}],'order':['a'],'exclusions':{},'cutouts':{},'scrollContainers':[]";

    static Object run(int mode, String json) throws Exception {
        return new CommandValidationTask(new JSONObject("{" + json + "}"), (byte) mode).invoke();
    }

    /**
     * Asserts both the exception type and its exact message.
     */
    static void rejects(int mode, String json, String message) {
        assertEquals(message, assertThrows(CommandFormatException.class, () -> run(mode, json)).getMessage());
    }

    @Test
    public void validIslandCommand() throws Exception {
        // Params may nest arrays, booleans, null and objects; create carries a positive integer
        // instance.
        assertSame(UnitValue.INSTANCE, run(0, "'island':'i','islandType':'map','method':'create','instance':3,'params':{'a':[1,true,null,{'b':'c'}]}"));
    }

    @Test
    public void validApplyLayoutCommand() throws Exception {
        // A six-digit hex canvasColor in mixed case is accepted.
        assertSame(UnitValue.INSTANCE, run(1, LAYOUT + ",'sentAt':0,'motions':[],'tints':{},'canvasColor':'#1a2B3c'"));
    }

    @Test
    public void validApplyScrollOffsetsCommand() throws Exception {
        // Negative and fractional offsets are accepted, as is an id in the offsets that the
        // command does not otherwise declare.
        assertSame(UnitValue.INSTANCE, run(2, "'sequence':0,'offsets':[{'id':'a','x':0,'y':-12.5},{'id':'b','x':1,'y':2}],'settled':true,'sentAt':5"));
    }

    @Test
    public void islandRules() throws Exception {
        // A plain Java Object cannot be written in JSON text, so this command is built with put
        // instead of being parsed.
        JSONObject odd = new JSONObject("{'island':'i','islandType':'map','method':'m'}").put("params", new JSONObject().put("p", new Object()));
        assertEquals("command params must be JSON-compatible", assertThrows(CommandFormatException.class, () -> new CommandValidationTask(odd, (byte) 0).invoke()).getMessage());
        rejects(0, "'islandType':'map','method':'update'", "command island must be a string");
        // A missing, zero or fractional instance all fail the same rule.
        rejects(0, "'island':'i','islandType':'map','method':'create'", "command create must carry a positive integer instance");
        rejects(0, "'island':'i','islandType':'map','method':'create','instance':0", "command create must carry a positive integer instance");
        rejects(0, "'island':'i','islandType':'map','method':'create','instance':1.5", "command create must carry a positive integer instance");
        rejects(0, "'island':'i','islandType':'map','method':'m','params':[]", "command params must be an object");
    }

    @Test
    public void layoutRules() {
        rejects(1, "'components':[{'id':''}]", "applyLayout component 0 has an invalid id");
        rejects(1, "'components':[{'id':'a'},3]", "applyLayout component 1 must be an object");
        rejects(1, LAYOUT + ",'motions':[]", "applyLayout motions require sentAt");
        rejects(1, LAYOUT + ",'sentAt':'now'", "applyLayout sentAt must be a non-negative number");
        // Eight hex digits include an alpha byte and are rejected as not opaque.
        rejects(1, LAYOUT + ",'canvasColor':'#1a2B3c80'", "applyLayout canvasColor must be an opaque hex color");
    }

    @Test
    public void scrollOffsetRules() {
        rejects(2, "'sequence':-1,'offsets':[]", "applyScrollOffsets sequence must be a non-negative safe integer");
        // 9007199254740992 is 2^53, one past the largest safe integer, so it falls outside the
        // allowed range.
        rejects(2, "'sequence':9007199254740992,'offsets':[]", "applyScrollOffsets sequence must be a non-negative safe integer");
        // Ids must be unique within one command's offsets.
        rejects(2, "'sequence':1,'offsets':[{'id':'a','x':0,'y':0},{'id':'a','x':1,'y':1}]", "duplicate scroll offset id 'a'");
        // A missing y counts as invalid coordinates.
        rejects(2, "'sequence':1,'offsets':[{'id':'a','x':0}]", "scroll offset 0 has invalid coordinates");
        rejects(2, "'sequence':1,'offsets':['a']", "scroll offset 0 must be an object");
    }
}
