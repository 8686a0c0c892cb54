;; Tests the FAQ CSV converter end to end: each case writes CSV text to a temp file, runs
;; faqcsv->deftopic into a second temp file, and reads the written form back as EDN. The expected
;; form shows questions lowercased, split on blank lines and stripped of "Q:", curly quotes
;; straightened, and a default 0.75 threshold and topic name. Argument parsing is checked through
;; the private validate-args var.
(ns faq-parser.core-test
  (:require [clojure.edn :as edn]
            [clojure.test :refer [deftest is testing]]
            [faq-parser.core :as core]))

;; The first question holds quoted newlines and the answer holds curly quotes, to exercise
;; splitting and quote replacement.
(def ^:private faq-csv
  (str "Question,Answer\n"
       "\"Q: What is the PRICE?\n\nHow much is it?\",\"\u201cFree\u201d, it\u2019s true.\"\n"
       "Where are you?,In town\n"))

(defn- temp-file [content]
  (doto (java.io.File/createTempFile "faq" ".csv") (.deleteOnExit) (spit content)))

;; Converts csv-text with faqcsv->deftopic into a temp file and reads the form back.
(defn- convert [csv-text options]
  (let [dest (temp-file "")]
    (core/faqcsv->deftopic (str (temp-file csv-text)) (assoc options :dest (str dest)))
    (edn/read-string (slurp dest))))

(deftest convert-test
  (is (= '(deftopic generated-faq-topic []
            [(> (max-similarity-score ["what is the price?" "how much is it?"]) 0.75)]
            ["\"Free\", it's true."]
            [(> (max-similarity-score ["where are you?"]) 0.75)]
            ["In town"])
         (convert faq-csv {}))))

(deftest options-test
  ;; Takes the topic name, then the third element of the first condition's (> ... threshold) form.
  (let [[_ topic-name _ [[_ _ threshold]]] (convert faq-csv {:threshold 0.5 :deftopic-name 'my-topic})]
    (is (= ['my-topic 0.5] [topic-name threshold]))))

(deftest header-only-test
  ;; A header row alone should leave no form in the output file.
  (is (nil? (convert "Question,Answer\n" {}))))

(deftest command-line-test
  ;; Reached through its var because validate-args is private.
  (let [validate #(#'core/validate-args %)]
    (testing "help"
      (let [{:keys [exit-message ok?]} (validate ["-h"])]
        (is (true? ok?))
        (is (re-find #"Usage: java -jar" exit-message))))
    (testing "bad threshold and name"
      (is (re-find #"\"-t abc\"" (:exit-message (validate ["-t" "abc" "f.csv"]))))
      (is (re-find #"Only number, English alphabet and dash"
                   (:exit-message (validate ["-n" "bad_name" "f.csv"])))))
    (testing "no path or two paths"
      ;; Both zero and two paths must return usage text with no ok? flag.
      (doseq [args [[] ["a.csv" "b.csv"]]]
        (let [{:keys [exit-message ok?]} (validate args)]
          (is (re-find #"Usage: java -jar" exit-message))
          (is (nil? ok?)))))
    (testing "parsed options"
      (is (= {:faq-csv-file-path "f.csv"
              :options {:dest "o.edn" :threshold 0.5 :deftopic-name 'my-topic}}
             (validate ["-d" "o.edn" "-t" "0.5" "-n" "my-topic" "f.csv"]))))))

(deftest replace-quotes-test
  (is (= "\"hi\" it's" (core/replace-quotes "\u201chi\u201d it\u2019s"))))
