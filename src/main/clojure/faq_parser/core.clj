;; Converts a CSV of frequently asked questions into a deftopic form and pretty-prints it to a
;; file. Each data row becomes one rule: its trigger compares input against the row's questions
;; with a similarity score and a threshold, and its action is the row's answer. Control runs from
;; -main through validate-args, which parses the command line, into faqcsv->deftopic. That function
;; builds rules row by row with q&a->sim-func and then wraps them all with wrap-in-deftopic.
(ns faq-parser.core
  (:require [clojure-csv.core :as csv]
            [clojure.pprint]
            [clojure.string :as str]
            [clojure.tools.cli :refer [parse-opts]])
  (:gen-class))

(def ^:const default-threshold 0.75)

(def ^:const default-output-path "generated-deftopic.edn")

;; Turns curly double quotes and the right curly single quote into straight ones, so typographic
;; quotes in spreadsheet cells match plain typed text.
(defn replace-quotes [s]
  (-> s
      ;; Replace left and right curly double quotes with straight double quote
      (str/replace #"\u201c|\u201d" "\"")
      ;; Replace right curly single quote with straight single quote
      (str/replace "\u2019" "'")))

(defn- q&a->sim-func
  "Transform a question and asnwer vector into a FAQ REP script rule
  using similarity matching function call.
  The FAQ rule has the questions placed in a similarity matching call
  as the matching pattern and the answer is the action pattern."
  ;; Only the first two CSV columns are used and any third is ignored. A nil threshold falls back
  ;; to default-threshold.
  ([[questions answer _ :as q&a-vec]]
   (q&a->sim-func q&a-vec nil))
  ([[questions answer _ :as q&a-vec] similarity-matching-threshold]
   (let [threshold (if similarity-matching-threshold
                     similarity-matching-threshold
                     default-threshold)
         question-vec (str/split-lines
                        ;; May have funny quotes
                        (replace-quotes
                          ;; Lower case because they are pattern to match
                          (str/lower-case questions)))
         ;; In case there are invisible lines in the cell
         normalized-question-vec (if (seq question-vec)
                                   ;; keep drops the nil returned for blank lines. Because the text
                                   ;; is already lowercased, a "Q:" prefix is caught by the "q:"
                                   ;; test, so "Q: Price?\n\nCost?" becomes ["price?" "cost?"].
                                   (vec
                                     (keep (fn [line]
                                             (cond
                                               (str/blank? line) nil
                                               (str/starts-with? line "q:") (str/trim (subs line 2))
                                               :else (str/trim line)))
                                           question-vec))
                                   nil)
         normalized-answer-string (str/trim (replace-quotes answer))]
     ;; FAQ rule: [trigger pattern & action pattern]
     [ ;; Use similarity matching to trigger the action below
       ;; There should be only one question form rule
       [(seq
          ;; Builds a trigger such as (> (max-similarity-score ["price?" "cost?"]) 0.75). The
          ;; result is a two-element vector holding the trigger vector and then the action vector.
          (concat (list '>)
                  (list (seq
                          (concat
                            (list 'max-similarity-score)
                            (list normalized-question-vec))))
                  (list threshold)))]
      ;; For now, each question & answer pair has only one answer
       [normalized-answer-string]])))

(defn- wrap-in-deftopic
  "Wrap seq of REP rules in a deftopic.
  Given that this function is use only in the current namespace
  for rules generated from q&a->sim-func,
  validation of the `rules-vec` is limited."
  ([rules-vec]
   (wrap-in-deftopic rules-vec nil))
  ([rules-vec deftopic-name]
   (if (seq rules-vec)
     ;; into on a list adds each item to the front, so the vector [[] name 'deftopic] lands
     ;; reversed, giving deftopic, then the name, then [], ahead of the rules. An empty rules-vec
     ;; makes the function return nil instead.
     (let [deftopic (if deftopic-name
                      deftopic-name
                      'generated-faq-topic)]
       ;; Builds (deftopic <name> [] <rules>...)
       (into (apply list rules-vec) [[] deftopic 'deftopic]))
     nil)))

(defn faqcsv->deftopic
  "Transform the faq csv file at `csv-file-path` to a deftopic."
  ([csv-file-path]
   (faqcsv->deftopic csv-file-path nil))
  ([csv-file-path options]
   (let [{:keys [dest threshold deftopic-name]} options
         ;; First line of the csv is the header row
         non-header-csv-content
         ;; rest skips the header row. The reduce then concatenates each row's two vectors into one
         ;; flat vector, so trigger and action entries alternate.
         (rest (csv/parse-csv (slurp csv-file-path)))
         rules-vec (reduce #(into %1 (q&a->sim-func %2 threshold))
                           []
                           non-header-csv-content)
         deftopic (wrap-in-deftopic rules-vec deftopic-name)
         output-file-path (if dest dest default-output-path)]
     ;; With *print-length* false, pprint does not truncate long collections. The printed text is
     ;; captured in a StringWriter and written to the file in one step.
     (binding [*print-length* false]
       (let [s (java.io.StringWriter.)]
         (spit output-file-path
               (binding [*out* s]
                 (clojure.pprint/pprint deftopic)
                 (str s)))))
     (println "output file:" output-file-path))))

;; The threshold is parsed with Double/parseDouble, and a non-numeric value ends up in parse-opts
;; errors. The name regex uses *, so an empty name also passes.
(def ^:private cli-options
  [["-d" "--dest OUTPUT-FILE-PATH"
    "Default to current working directory with output file name \"generated-deftopic.edn\""]
   ["-t" "--threshold SIMILARITY-MATCHING-THRESHOLD" "A number between 0 and 1; default is 0.75"
    :parse-fn #(Double/parseDouble %)]
   ["-n" "--deftopic-name NAME"
    "Customize the name of the deftopic; please include only number, English alphabet and dash; default is \"generated-faq-topic\""
    :parse-fn symbol
    :validate-fn #(re-matches #"[0-9a-zA-Z\-]*" (name %))
    :validate-msg "Only number, English alphabet and dash are acceptable for the deftopic name."]
   ["-h" "--help"]])

(defn- usage [options-summary]
  (str/join
    \newline
    ["This program parses frequently asked questions (faq) from a csv file to produce a deftopic."
     ""
     "The csv file will have questions in the first column and the correspondings answers in the second column. Although one row can only have one answer, there can be multiple questions separated by newline characters in the same row. This means these questions will all be answered by the same given answer."
     "The first row is used as header. "
     ""
     "Usage: java -jar faq-parser-0.1.0.jar [options] faq-csv-file-path"
     ""
     "Options:"
     options-summary]))

(defn- error-msg [errors]
  (str "The following errors occurred while parsing your command:\n\n"
       (str/join \newline errors)))

;; The order of checks matters: help wins over parse errors. Anything other than exactly one
;; positional argument shows usage without :ok?, which leads to exit status 1.
(defn- validate-args
  "Validate command line arguments. Either return a map indicating the program
  should exit (with a error message, and optional ok status), or a map
  indicating the csv file path the program should use and the options provided."
  [args]
  (let [{:keys [options arguments errors summary]} (parse-opts args cli-options)]
    (cond
      (:help options)
      {:exit-message (usage summary) :ok? true}

      errors
      {:exit-message (error-msg errors)}

      ;; custom validation on arguments
      (= 1 (count arguments))
      {:faq-csv-file-path (first arguments) :options options}

      :else
      {:exit-message (usage summary)})))

;; Prints the message and terminates the JVM with the given status.
(defn- exit [status msg]
  (println msg)
  (System/exit status))

;; Any exit-message ends the program, with status 0 only for help. Otherwise the CSV is converted
;; using the parsed options.
(defn -main
  [& args]
  (let [{:keys [faq-csv-file-path options exit-message ok?]} (validate-args args)]
    (if exit-message
      (exit (if ok? 0 1) exit-message)
      (faqcsv->deftopic faq-csv-file-path options))))
