/*
 * Defines the Clojure namespace faq-parser.core when this class is initialised. The static block
 * first fills the public static fields through initConstants. It then pushes thread bindings for
 * the namespace and class loader, runs load and pops those bindings again. load reads the fields
 * to switch into the namespace, runs its setup steps and gives each var its metadata and root
 * value, ending with the command line option specs and the entry-point function. The fields are
 * shared state written once by initConstants, so load must never run before it.
 */
package faq_parser;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * The fields are public and static so that load and the static block can read what initConstants
 * built; they are null until initConstants has run.
 */
public class core__init {
    public static Var inNsVar;
    public static AFn faqParserCoreSymbol;
    public static AFn clojureCoreSymbol;
    public static Var defaultThresholdVar;
    public static AFn defaultThresholdMeta;
    /**
     * Holds a boxed Double, because the literal 0.75 is autoboxed when stored into an Object
     * field.
     */
    public static Object defaultThresholdValue;
    public static Var defaultOutputPathVar;
    public static AFn defaultOutputPathMeta;
    public static Var replaceQuotesVar;
    public static AFn replaceQuotesMeta;
    public static Var qaToSimFuncVar;
    public static AFn qaToSimFuncMeta;
    public static Var wrapInDeftopicVar;
    public static AFn wrapInDeftopicMeta;
    public static Var faqcsvToDeftopicVar;
    public static AFn faqcsvToDeftopicMeta;
    public static Var cliOptionsVar;
    public static AFn cliOptionsMeta;
    /**
     * Holds the three-element spec for the -d flag: short flag, long flag with placeholder,
     * description, and no extra keyword pairs.
     */
    public static AFn destOption;
    public static Keyword parseFnKey;
    /**
     * The root of this var is read once, while load builds cli-options, so the -n spec keeps that
     * function object even if the var's root is later rebound.
     */
    public static Var symbolVar;
    public static Keyword validateFnKey;
    public static Keyword validateMsgKey;
    /**
     * Holds the -h spec, which has only its two flags and no description.
     */
    public static AFn helpOption;
    public static Var usageVar;
    public static AFn usageMeta;
    public static Var errorMsgVar;
    public static AFn errorMsgMeta;
    public static Var validateArgsVar;
    public static AFn validateArgsMeta;
    public static Var exitVar;
    public static AFn exitMeta;
    public static Var mainVar;
    public static AFn mainMeta;
    
    static {
    	// Must come first, because load dereferences every field and would throw a
    	// NullPointerException on any field still null.
    	initConstants();
        // Pushes thread bindings, including the current namespace and the class loader of this
        // class, so the namespace switch inside load changes only this thread's binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("faq_parser.core__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally so the one push above is always undone; without it a failing load
            // would leave the bindings on the calling thread.
            Var.popThreadBindings();
        }
    }

    /**
     * Called by the static block; each call rebinds every root to a fresh function instance, so a
     * second call replaces the functions already bound.
     */
    public static void load() {
        try {
        	// Call `in-ns` to create the `faq-parser.core` namespace and set as the current one
            ((IFn)inNsVar.getRawRoot()).invoke(faqParserCoreSymbol);
            // Run the namespace's loading function
            new core$loading__5569__auto____36().invoke();
            // Run a transaction unless the namespace is clojure.core
            if (!faqParserCoreSymbol.equals(clojureCoreSymbol)) {
                // Runs the function object core$fn__337 inside a LockingTransaction, and only when
                // faqParserCoreSymbol differs from clojureCoreSymbol.
                LockingTransaction.runInTransaction(new core$fn__337());
            }
            // Define the default-threshold var, set the meta data and give it a root value
            Var v = defaultThresholdVar;
            // setMeta replaces the var's whole metadata map, which here carries :const true plus
            // the source position, and bindRoot sets the value seen by every thread that has no
            // binding of its own.
            v.setMeta((IPersistentMap)defaultThresholdMeta);
            v.bindRoot(defaultThresholdValue);
            // Define default-output-path var, set meta and bind root
            v = defaultOutputPathVar;
            v.setMeta((IPersistentMap)defaultOutputPathMeta);
            // The description in destOption names this same file, so the two strings must be
            // changed together.
            v.bindRoot("generated-deftopic.edn");
            // Define the replace-quotes var, set meta and bind the function for it
            v = replaceQuotesVar;
            v.setMeta((IPersistentMap)replaceQuotesMeta);
            // Each function var gets a new instance of its function class here; the metadata is
            // set before the root so both are in place once the root is bound.
            v.bindRoot(new core$replace_quotes());
            // Define the q&a->sim-func, set meta and bind the function for it
            v = qaToSimFuncVar;
            v.setMeta((IPersistentMap)qaToSimFuncMeta);
            v.bindRoot(new core$q_AMPERSAND_a__GT_sim_func());
            // Define wrap-in-deftopic var, set meta and bind the function for it
            v = wrapInDeftopicVar;
            v.setMeta((IPersistentMap)wrapInDeftopicMeta);
            v.bindRoot(new core$wrap_in_deftopic());
            // Define faqcsv->deftopic, set meta and bind the function for it
            v = faqcsvToDeftopicVar;
            v.setMeta((IPersistentMap)faqcsvToDeftopicMeta);
            v.bindRoot(new core$faqcsv__GT_deftopic());
            // Define cli-options var, set meta and bind the command line option specs
            v = cliOptionsVar;
            v.setMeta((IPersistentMap)cliOptionsMeta);
            // cli-options is a vector of four specs in the order -d, -t, -n, -h; each spec starts
            // with short flag, long flag and description, followed by keyword/value pairs. The -t
            // description states the default 0.75, matching defaultThresholdValue.
            v.bindRoot(Tuple.create(
            		destOption, Tuple.create(
            				"-t", "--threshold SIMILARITY-MATCHING-THRESHOLD", "A number between 0 and 1; default is 0.75", 
            				parseFnKey, new core$fn__360()), 
                    RT.vector(
                            "-n", "--deftopic-name NAME", 
                            "Customize the name of the deftopic; please include only number, English alphabet and dash; default is \"generated-faq-topic\"", 
                            parseFnKey, 
                            symbolVar.getRawRoot(),
                            validateFnKey, 
                            new core$fn__362(),
                            validateMsgKey, 
                            "Only number, English alphabet and dash are acceptable for the deftopic name."), 
                    helpOption));
            
            // Define usage fn and bind it to the var
            v = usageVar;
            v.setMeta((IPersistentMap)usageMeta);
            v.bindRoot(new core$usage());
            // Define error-msg fn and bind it to the var
            v = errorMsgVar;
            v.setMeta((IPersistentMap)errorMsgMeta);
            v.bindRoot(new core$error_msg());
            
            // Define validate-args fn and bind it to the var
            v = validateArgsVar;
            v.setMeta((IPersistentMap)validateArgsMeta);
            v.bindRoot(new core$validate_args());
            // Define exit fn and bind it to the var
            v = exitVar;
            v.setMeta((IPersistentMap)exitMeta);
            v.bindRoot(new core$exit());
            // Define -main fn and bind it to the var
            v = mainVar;
            v.setMeta((IPersistentMap)mainMeta);
            v.bindRoot(new core$_main());
            
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable, checked ones too, without declaring it; thrown
            // during class initialisation, a non-Error surfaces to the caller as an
            // ExceptionInInitializerError.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Builds values only and binds no roots; RT.var, however, interns each namespace and var when
     * absent, so the vars exist before load runs.
     */
    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        faqParserCoreSymbol = Symbol.intern(null, "faq-parser.core");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        defaultThresholdVar = RT.var("faq-parser.core", "default-threshold");
        defaultThresholdMeta = (AFn)(RT.map(Keyword.intern(null, "const"), Boolean.TRUE, Keyword.intern(null, "line"), 7, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "faq_parser/core.clj"));
        // Stored into an Object field as a boxed Double; the -t option text repeats this default.
        defaultThresholdValue = 0.75;
        defaultOutputPathVar = RT.var("faq-parser.core", "default-output-path");
        defaultOutputPathMeta = (AFn)(RT.map(Keyword.intern(null, "const"), Boolean.TRUE, Keyword.intern(null, "line"), 8, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "faq_parser/core.clj"));
        replaceQuotesVar = RT.var("faq-parser.core", "replace-quotes");
        // :arglists is a list of argument vectors, here a single arity taking s.
        replaceQuotesMeta = (AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
        		Symbol.intern(null, "s"))})), Keyword.intern(null, "line"), 10, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "faq_parser/core.clj"));
        qaToSimFuncVar = RT.var("faq-parser.core", "q&a->sim-func");
        // Two arities: a destructured vector binding questions, answer, an ignored third element
        // and the whole vector as q&a-vec, with a second arity adding
        // similarity-matching-threshold.
        qaToSimFuncMeta = (AFn)(RT.map(Keyword.intern(null, "private"), Boolean.TRUE, Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
        		Tuple.create(Symbol.intern(null, "questions"), Symbol.intern(null, "answer"), Symbol.intern(null, "_"), Keyword.intern(null, "as"), Symbol.intern(null, "q&a-vec"))), Tuple.create(
        				Tuple.create(Symbol.intern(null, "questions"), Symbol.intern(null, "answer"), Symbol.intern(null, "_"), Keyword.intern(null, "as"), Symbol.intern(null, "q&a-vec")), Symbol.intern(null, "similarity-matching-threshold"))})), Keyword.intern(null, "doc"), "Transform a question and asnwer vector into a FAQ REP script rule\n  using similarity matching function call.\n  The FAQ rule has the questions placed in a similarity matching call\n  as the matching pattern and the answer is the action pattern.", Keyword.intern(null, "line"), 16, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "faq_parser/core.clj"));
        wrapInDeftopicVar = RT.var("faq-parser.core", "wrap-in-deftopic");
        // Two arities, rules-vec alone or with deftopic-name; :private true marks the var private
        // to the namespace.
        wrapInDeftopicMeta = (AFn)(RT.map(Keyword.intern(null, "private"), Boolean.TRUE, Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
        		Symbol.intern(null, "rules-vec")), Tuple.create(Symbol.intern(null, "rules-vec"), Symbol.intern(
        				null, "deftopic-name"))})), Keyword.intern(null, "doc"), "Wrap seq of REP rules in a deftopic.\n  Given that this function is use only in the current namespace\n  for rules generated from q&a->sim-func,\n  validation of the `rules-vec` is limited.", Keyword.intern(null, "line"), 41, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "faq_parser/core.clj"));
        faqcsvToDeftopicVar = RT.var("faq-parser.core", "faqcsv->deftopic");
        // Two arities, the csv path alone or with an options argument.
        faqcsvToDeftopicMeta = (AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(
        		null, "csv-file-path")), Tuple.create(Symbol.intern(null, "csv-file-path"), Symbol.intern(null, "options"))})), Keyword.intern(null, "doc"), "Transform the faq csv file at `csv-file-path` to a deftopic.", Keyword.intern(null, "line"), 54, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "faq_parser/core.clj"));
        cliOptionsVar = RT.var("faq-parser.core", "cli-options");
        cliOptionsMeta = (AFn)(RT.map(Keyword.intern(null, "private"), Boolean.TRUE, Keyword.intern(null, "line"), 68, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "faq_parser/core.clj"));
        // Holds the -d spec; its description text must stay in step with the root bound to
        // default-output-path.
        destOption = (AFn)(Tuple.create("-d", "--dest OUTPUT-FILE-PATH", "Default to current working directory with output file name \"generated-deftopic.edn\""));
        parseFnKey = Keyword.intern(null, "parse-fn");
        // Resolved from clojure.core so the -n spec can use its root as the :parse-fn value.
        symbolVar = RT.var("clojure.core", "symbol");
        validateFnKey = Keyword.intern(null, "validate-fn");
        validateMsgKey = Keyword.intern(null, "validate-msg");
        // The -h spec has only its two flags and no description.
        helpOption = (AFn)(Tuple.create("-h", "--help"));
        usageVar = RT.var("faq-parser.core", "usage");
        usageMeta = (AFn)(RT.map(Keyword.intern(null, "private"), Boolean.TRUE, Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options-summary"))})), Keyword.intern(null, "line"), 78, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "faq_parser/core.clj"));
        errorMsgVar = RT.var("faq-parser.core", "error-msg");
        errorMsgMeta = (AFn)(RT.map(Keyword.intern(null, "private"), Boolean.TRUE, Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "errors"))
        		})), Keyword.intern(null, "line"), 90, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "faq_parser/core.clj"));
        validateArgsVar = RT.var("faq-parser.core", "validate-args");
        // One arity taking args; the :doc string describes the two shapes of map the function
        // returns.
        validateArgsMeta = (AFn)(RT.map(Keyword.intern(null, "private"), Boolean.TRUE, Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
        		Tuple.create(Symbol.intern(null, "args"))})), Keyword.intern(null, "doc"), "Validate command line arguments. Either return a map indicating the program\n  should exit (with a error message, and optional ok status), or a map\n  indicating the csv file path the program should use and the options provided.", Keyword.intern(null, "line"), 94, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "faq_parser/core.clj"));
        exitVar = RT.var("faq-parser.core", "exit");
        exitMeta = (AFn)(RT.map(Keyword.intern(null, "private"), Boolean.TRUE, Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
        		Symbol.intern(null, "status"), Symbol.intern(null, "msg"))})), Keyword.intern(null, "line"), 111, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "faq_parser/core.clj"));
        mainVar = RT.var("faq-parser.core", "-main");
        // The single arity [& args] makes -main variadic, taking all command line arguments.
        mainMeta = (AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), Keyword.intern(null, "line"), 115, Keyword.intern(null, "column"), 1, Keyword.intern(null, "file"), "faq_parser/core.clj"));
    }
}
