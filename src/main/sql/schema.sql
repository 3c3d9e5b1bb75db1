-- Banco do Back end: rodar como root do MariaDB (sudo mysql < src/main/sql/schema.sql)
DROP DATABASE IF EXISTS backend;
CREATE DATABASE backend;
CREATE USER IF NOT EXISTS 'backend'@'localhost' IDENTIFIED BY 'backend';
GRANT ALL PRIVILEGES ON backend.* TO 'backend'@'localhost';
USE backend;

CREATE TABLE associado (
    idAssociado BIGINT AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(100),
    login VARCHAR(50),
    email VARCHAR(100),
    senha VARCHAR(50),
    cpf VARCHAR(20),
    telefone VARCHAR(30),
    endereco VARCHAR(200)
);

CREATE TABLE categoria (
    idCategoria BIGINT AUTO_INCREMENT PRIMARY KEY,
    categoria VARCHAR(100)
);

CREATE TABLE anuncio (
    idAnuncio BIGINT AUTO_INCREMENT PRIMARY KEY,
    titulo VARCHAR(100),
    descricao TEXT,
    tags VARCHAR(200),
    idCategoria BIGINT,
    idAssociado BIGINT
);

CREATE TABLE pergunta (
    idPergunta BIGINT AUTO_INCREMENT PRIMARY KEY,
    idAnuncio BIGINT,
    idAssociado BIGINT,
    pergunta TEXT
);

CREATE TABLE resposta (
    idResposta BIGINT AUTO_INCREMENT PRIMARY KEY,
    idPergunta BIGINT,
    resposta TEXT
);

INSERT INTO categoria (categoria) VALUES
    ('Eletronicos'), ('Imoveis'), ('Veiculos'), ('Servicos'), ('Outros');
