;; Stand-in for the clojure-csv library, which no registry reached here serves. It holds only
;; parse-csv, the one function faq-parser calls, and hands the parsing on to clojure.data.csv.
(ns clojure-csv.core
  (:require [clojure.data.csv :as data-csv]))

;; Parses CSV text into a lazy seq of rows, each a vector of cell strings.
(defn parse-csv [csv-string]
  (data-csv/read-csv csv-string))
