/*
 * Validates the shape of one JSON command, throwing on the first field that breaks its rule and
 * returning UnitValue.INSTANCE when every check passes. The mode byte fixed at construction picks
 * the rule set. Mode 0 checks a general island command. Mode 1 checks an applyLayout command. Any
 * other value leaves the switch and gets the applyScrollOffsets checks at the end of invoke. The
 * type tests rely on org.json opt returning null for a missing key, so an absent required field
 * fails the same instanceof test as a wrongly typed one.
 */
package unnamed;

import java.util.HashSet;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/** Checks the fields of one command message; the mode selects which kind of command. */
public final class CommandValidationTask extends LambdaBase implements NoArgFunction {

    /**
     * Only 0 and 1 have their own branch; every other value gets the applyScrollOffsets rules.
     */
    public final byte mode;
    public final JSONObject command;

    public CommandValidationTask(JSONObject command, byte mode) {
        super(0);
        this.mode = mode;
        this.command = command;
    }

    @Override
    public final Object invoke() {
        // Success is signalled only by returning this value; every failure leaves through an
        // exception.
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0 -> {
                JSONObject v = command;
                if (!(v.opt("island") instanceof String)) throw new CommandFormatException("command island must be a string");
                if (!(v.opt("islandType") instanceof String)) throw new CommandFormatException("command islandType must be a string");
                if (!(v.opt("method") instanceof String)) throw new CommandFormatException("command method must be a string");
                // params is optional, so its type is checked only when the key is present.
                if (v.has("params") && !(v.opt("params") instanceof JSONObject)) throw new CommandFormatException("command params must be an object");
                if (!JsonValues.isJsonCompatible(0, v.opt("params"))) throw new CommandFormatException("command params must be JSON-compatible");
                // Only a create command needs an instance; a null from readInstance counts as
                // missing or invalid.
                if (ObjectUtil.areEqual(v.opt("method"), "create")) {
                    Long instance = CommandChecks.readInstance(v);
                    if (instance == null) {
                        CommandChecks.fail("command create must carry a positive integer instance");
                        throw null;
                    }
                }
                return unit;
            }
            case 1 -> {
                JSONObject v = command;
                if (!(v.opt("components") instanceof JSONArray)) throw new CommandFormatException("applyLayout components must be an array");
                // Component problems are checked before the other layout fields, so a command with
                // both a bad component and a missing order reports the component.
                String componentError = CommandChecks.findProblem(v);
                if (componentError != null) { CommandChecks.fail("applyLayout " + componentError); throw null; }
                if (!(v.opt("order") instanceof JSONArray)) { CommandChecks.fail("applyLayout order must be an array"); throw null; }
                if (!(v.opt("exclusions") instanceof JSONObject)) { CommandChecks.fail("applyLayout exclusions must be an object"); throw null; }
                if (!(v.opt("cutouts") instanceof JSONObject)) { CommandChecks.fail("applyLayout cutouts must be an object"); throw null; }
                if (!(v.opt("scrollContainers") instanceof JSONArray)) { CommandChecks.fail("applyLayout scrollContainers must be an array"); throw null; }
                if (v.has("sentAt")) {
                    Double sentAt = JsonValues.toSafeNumber(v.opt("sentAt"));
                    // A present but non-numeric sentAt maps to -1.0, so it fails like a negative
                    // one; 0 is accepted.
                    if ((sentAt != null ? sentAt.doubleValue() : -1.0) < 0.0) { CommandChecks.fail("applyLayout sentAt must be a non-negative number"); throw null; }
                }
                if (v.has("tints") && !(v.opt("tints") instanceof JSONObject)) { CommandChecks.fail("applyLayout tints must be an object"); throw null; }
                if (v.has("blurs") && !(v.opt("blurs") instanceof JSONObject)) { CommandChecks.fail("applyLayout blurs must be an object"); throw null; }
                if (v.has("motions") && !(v.opt("motions") instanceof JSONArray)) { CommandChecks.fail("applyLayout motions must be an array"); throw null; }
                // The presence of motions makes sentAt required, while sentAt on its own stays
                // optional.
                if (v.has("motions") && !v.has("sentAt")) { CommandChecks.fail("applyLayout motions require sentAt"); throw null; }
                if (v.has("canvasColor")) {
                    Object raw = v.opt("canvasColor");
                    String canvasColor = raw instanceof String ? (String) raw : null;
                    boolean valid = canvasColor != null;
                    // matches needs the whole string to fit: "#1a2B3c" passes, while "1a2B3c" (no
                    // hash), "#abc" (three digits) and "#1a2B3c80" (eight digits) all fail.
                    if (valid) valid = Pattern.compile("#[0-9a-fA-F]{6}").matcher(canvasColor).matches();
                    if (!valid) { CommandChecks.fail("applyLayout canvasColor must be an opaque hex color"); throw null; }
                }
                return unit;
            }
            default -> {
            }
        }
        JSONObject v = command;
        // Reached for every mode other than 0 and 1. A null from toSafeLong and a negative value
        // are both rejected, but 0 is allowed.
        Long sequence = CommandChecks.toSafeLong(v.opt("sequence"));
        if (sequence == null || sequence < 0) { CommandChecks.fail("applyScrollOffsets sequence must be a non-negative safe integer"); throw null; }
        Object raw = v.opt("offsets");
        JSONArray offsets = raw instanceof JSONArray ? (JSONArray) raw : null;
        if (offsets == null) { CommandChecks.fail("applyScrollOffsets offsets must be an array"); throw null; }
        if (v.has("documentOffsetY")) {
            Double doc = JsonValues.toSafeNumber(v.opt("documentOffsetY"));
            if (doc == null) { CommandChecks.fail("applyScrollOffsets documentOffsetY must be a safe coordinate"); throw null; }
        }
        String error = CommandChecks.findProblem(v);
        if (error != null) { CommandChecks.fail("applyScrollOffsets " + error); throw null; }
        // Holds the ids seen so far. add returns false for a repeat, so with two entries whose id
        // is "a" the second one fails.
        HashSet<String> ids = new HashSet<>();
        int index = 0;
        int count = offsets.length();
        while (index < count) {
            // optJSONObject returns null for a non-object entry, which is then reported with its
            // index.
            JSONObject entry = offsets.optJSONObject(index);
            if (entry == null) throw new CommandFormatException(Strings.insertNumber(index, "scroll offset ", " must be an object"));
            Object rawId = entry.opt("id");
            String id = rawId instanceof String ? (String) rawId : null;
            // An empty id counts as invalid, just like a missing or non-string one.
            if (id == null || id.length() <= 0) throw new CommandFormatException(Strings.insertNumber(index, "scroll offset ", " has an invalid id"));
            if (!ids.add(id)) throw new CommandFormatException(Strings.insertText("duplicate scroll offset id '", id, "'"));
            // Both x and y must convert to safe numbers, and an entry failing either is reported
            // by its index.
            if (JsonValues.toSafeNumber(entry.opt("x")) == null || JsonValues.toSafeNumber(entry.opt("y")) == null) throw new CommandFormatException(Strings.insertNumber(index, "scroll offset ", " has invalid coordinates"));
            index++;
        }
        if (v.has("settled") && !(v.opt("settled") instanceof Boolean)) throw new CommandFormatException("applyScrollOffsets settled must be a boolean");
        if (v.has("sentAt")) {
            Double sentAt = JsonValues.toSafeNumber(v.opt("sentAt"));
            if ((sentAt != null ? sentAt.doubleValue() : -1.0) < 0.0) throw new CommandFormatException("applyScrollOffsets sentAt must be a non-negative number");
        }
        return unit;
    }
}
